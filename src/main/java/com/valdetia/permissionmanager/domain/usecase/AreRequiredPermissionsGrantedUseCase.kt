/*
 * Decides whether every permission the app needs is in place. It builds four states eagerly, so
 * all four checks run before any is inspected. A NotGranted state makes the result false at once;
 * Granted and NotRequired both count as satisfied.
 */
package com.valdetia.permissionmanager.domain.usecase

import permission.PermissionState
import javax.inject.Inject

class AreRequiredPermissionsGrantedUseCase @Inject internal constructor(
    private val getStartActivityInBackgroundPermissionStatus: GetStartActivityInBackgroundPermissionStatusUseCase,
    private val getDrawOverlayPermissionStatus: GetDrawOverlayPermissionStatusUseCase,
    private val getFullScreenIntentPermissionStatus: GetFullScreenIntentPermissionStatusUseCase,
    private val isBatteryOptimizationIgnored: IsBatteryOptimizationIgnoredUseCase,
    private val isLocationPermissionGranted: IsPermissionFullyGrantedUseCase,
    private val getNotificationPermissionStatus: NotificationPermissionStateUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val requiredPermissions = listOf(
            getNotificationPermissionStatus.getNotificationPermissionState(),
            getDrawOverlayPermissionStatus.getStatus(),
            getStartActivityInBackgroundPermissionStatus(),
            getFullScreenIntentPermissionStatus.getStatus(),
        )

        if (requiredPermissions.any { it is PermissionState.Responded.NotGranted }) return false

        // These two Boolean checks run only after all four states pass, and && skips the location
        // check when battery optimization is not ignored.
        return isBatteryOptimizationIgnored() && isLocationPermissionGranted.isFullyGranted()
    }
}
