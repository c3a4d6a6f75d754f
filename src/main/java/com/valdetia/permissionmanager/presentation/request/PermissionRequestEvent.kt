package com.valdetia.permissionmanager.presentation.request

/**
 * Everything the general permissions screen sends to [RequestGeneralPermissionsViewModel.eventSink].
 * Most events only say that a permission may have changed, so its state is read again.
 */
sealed interface PermissionRequestEvent {

    data object DrawOverlayPermissionStateChanged : PermissionRequestEvent

    data object LocationSettingsStateChanged : PermissionRequestEvent

    data class LocationPermissionStateChanged(val isGranted: Boolean) : PermissionRequestEvent

    data object FullScreenIntentPermissionStateChanged : PermissionRequestEvent

    /** The request to ignore battery optimization could not be started. */
    data object BatteryOptimizationPermissionFailWithException : PermissionRequestEvent

    data object BatteryOptimizationPermissionStateChanged : PermissionRequestEvent

    data object NotificationPermissionStateChanged : PermissionRequestEvent

    data object StartActivityInBackgroundPermissionStatusChanged : PermissionRequestEvent

    /** The biker was sent to grant the start-activity-in-background permission. */
    data object AttemptForStartActivityInBackgroundPermission : PermissionRequestEvent
}
