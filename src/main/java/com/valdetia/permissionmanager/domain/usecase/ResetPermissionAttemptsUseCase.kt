/*
 * Clears the stored start-activity-in-background attempt count through PermissionLocalSource, the
 * count the status use case compares against its limit.
 */
package com.valdetia.permissionmanager.domain.usecase

import javax.inject.Inject

import permission.PermissionLocalSource

internal class ResetPermissionAttemptsUseCase @Inject constructor(
    private val repository: PermissionLocalSource,
) {
    suspend fun resetAttempts() {
        repository.resetStartActivityInBackgroundPermissionAttempts()
    }
}
