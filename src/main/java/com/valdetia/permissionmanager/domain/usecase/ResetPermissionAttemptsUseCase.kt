package com.valdetia.permissionmanager.domain.usecase

import permission.PermissionLocalSource

/**
 * Clears the stored attempt counts for the permission flows.
 */
internal class ResetPermissionAttemptsUseCase(
    private val repository: PermissionLocalSource,
) {
    suspend fun resetAttempts() {
        repository.resetStartActivityInBackgroundPermissionAttempts()
    }
}
