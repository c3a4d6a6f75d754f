package app.device2

import com.valdetia.device.NotificationPermissionStatus

/**
 * What the permission manager asks about the device's permissions; DevicePermissions answers.
 */
interface PermissionInfoProvider {
    val isMarshmallowOrLater: Boolean
    val hasCamera: Boolean
    val hasReadExternalStorage: Boolean
    val hasWriteExternalStorage: Boolean
    val isAndroid13OrLater: Boolean
    val hasRecordAudio: Boolean
    val isAndroid14OrLater: Boolean
    val hasFullScreenIntentAppOp: Boolean
    val canUseFullScreenIntent: Boolean
    val hasFineLocation: Boolean
    val hasCoarseLocation: Boolean
    val isBatteryOptimizationNotRequired: Boolean
    val isBatteryOptimizationIgnored: Boolean

    fun canDrawOverlays(): Boolean

    /** True when the app's manifest asks for the draw-over-other-apps permission. */
    fun isOverlayRequested(): Boolean

    fun getNotificationPermissionStatus(channelId: String): NotificationPermissionStatus
}
