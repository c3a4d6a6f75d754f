/*
 * Works out the start-activity-in-background state, which only applies on MIUI devices. Non-MIUI
 * devices get NotRequired, and so does any device whose stored attempt count is above
 * MAX_ATTEMPTS. Otherwise the full-screen intent app-op picks Granted, or NotGranted carrying the
 * permission editor Intent.
 */
package com.valdetia.permissionmanager.domain.usecase

import app.device2.DeviceInfoProvider
import javax.inject.Inject
import app.device2.PermissionInfoProvider
import permission.PermissionLocalSource
import permission.PermissionState

internal class GetStartActivityInBackgroundPermissionStatusUseCase @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val permissionInfoProvider: PermissionInfoProvider,
    private val getStartActivityInBackgroundPermissionIntent: GetPermissionEditorIntentUseCase,
    private val permissionManagerRepository: PermissionLocalSource,
) {
    companion object {
        private const val MAX_ATTEMPTS = 2
    }

    suspend operator fun invoke(): PermissionState {
        return when {
            deviceInfoProvider.isMiuiDevice().not() || isExceededMaxAttempts() -> {
                PermissionState.NotRequired
            }
            permissionInfoProvider.hasFullScreenIntentAppOp -> {
                PermissionState.Responded.Granted
            }
            else -> PermissionState.Responded.NotGranted(
                getStartActivityInBackgroundPermissionIntent.getPermissionEditorIntent()
            )
        }
    }

    /**
     * Strictly greater: with MAX_ATTEMPTS at 2, a count of 2 is still checked, while 3 gives
     * NotRequired.
     */
    private suspend fun isExceededMaxAttempts() = permissionManagerRepository.getStartActivityInBackgroundPermissionAttempts() > MAX_ATTEMPTS
}
