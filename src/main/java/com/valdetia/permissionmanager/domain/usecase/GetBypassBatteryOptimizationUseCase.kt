/*
 * Reads the stored flag saying whether battery optimization is bypassed, returning the
 * PermissionLocalSource value unchanged from a suspend call.
 */
package com.valdetia.permissionmanager.domain.usecase

import permission.PermissionLocalSource
import javax.inject.Inject

internal class GetBypassBatteryOptimizationUseCase @Inject constructor(
    private val repository: PermissionLocalSource
) {
    suspend fun fetchBypassStatus(): Boolean {
        return repository.getBypassBatteryOptimizationState()
    }
}
