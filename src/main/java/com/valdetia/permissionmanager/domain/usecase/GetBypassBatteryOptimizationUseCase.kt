package com.valdetia.permissionmanager.domain.usecase

import permission.PermissionLocalSource

/**
 * Reads the stored flag that lets battery optimization count as ignored.
 */
internal class GetBypassBatteryOptimizationUseCase(
    private val repository: PermissionLocalSource
) {
    suspend fun fetchBypassStatus(): Boolean {
        return repository.getBypassBatteryOptimizationState()
    }
}
