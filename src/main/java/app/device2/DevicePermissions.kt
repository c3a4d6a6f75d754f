/*
 * Answers permission and capability questions for the app by combining runtime permission checks,
 * SDK levels from the injected DeviceInfoProvider, and system services such as AppOpsManager,
 * PowerManager and NotificationManagerCompat. Every property is a getter, so it is recomputed on
 * each read and follows the current grant state. Checks that can fail on some platform versions
 * fall back to a fixed answer instead of throwing.
 */
package app.device2

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.valdetia.device.NotificationPermissionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DevicePermissions @Inject constructor(
    @ApplicationContext val context: Context,
    val deviceInfoProvider: DeviceInfoProvider
) : PermissionInfoProvider {

    /**
     * SDK checks here go through deviceInfoProvider instead of Build.VERSION, so they follow
     * whatever level the provider reports.
     */
    override val isMarshmallowOrLater get() = deviceInfoProvider.getSdkVersion() >= Build.VERSION_CODES.M
    override val hasCamera get() = hasPermission(Manifest.permission.CAMERA)
    override val hasReadExternalStorage get() =
        hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    override val hasWriteExternalStorage get() =
        hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override val isAndroid13OrLater get() = deviceInfoProvider.getSdkVersion() >= 33
    override val hasRecordAudio get() =
        hasPermission(Manifest.permission.RECORD_AUDIO)

    override val isAndroid14OrLater get() = deviceInfoProvider.getSdkVersion() >= 34

    /**
     * Before Android M the method is absent and throws NoSuchMethodError, and that case counts as
     * permitted.
     */
    override fun canDrawOverlays(): Boolean {
        return try {
            Settings.canDrawOverlays(context)
        } catch (e: NoSuchMethodError) {
            true
        }
    }

    /**
     * Checks whether the app's own manifest requests SYSTEM_ALERT_WINDOW; a null requested list
     * gives false.
     */
    override fun isOverlayRequested() = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions?.contains(Manifest.permission.SYSTEM_ALERT_WINDOW) == true

    // Raw app-op code, checked through the hidden checkOpNoThrow(int, int, String)
    override val hasFullScreenIntentAppOp get() = checkAppOp(10021)
    override val canUseFullScreenIntent get() = NotificationManagerCompat.from(context).canUseFullScreenIntent()

    /**
     * Calls checkOpNoThrow by reflection with the given op, this process's uid and the package
     * name; a result that is not an Int compares unequal and gives false.
     */
    fun checkAppOp(opInt: Int): Boolean {
        return try {
            val aom = ContextCompat.getSystemService(context, AppOpsManager::class.java)
            val m = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            (m.invoke(aom, opInt, android.os.Process.myUid(), context.packageName) as? Int) ==
                AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            // Any failure, such as the method being missing or the manager being null, counts as
            // allowed.
            true
        }
    }

    override val hasFineLocation get() = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    override val hasCoarseLocation get() = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

    val isBatteryOptimizationSupported get() =
        deviceInfoProvider.getSdkVersion() >= Build.VERSION_CODES.M

    override val isBatteryOptimizationNotRequired: Boolean
        get() = !deviceInfoProvider.isBatteryOptimizationAvailable ||
            deviceInfoProvider.getSdkVersion() < Build.VERSION_CODES.Q

    override val isBatteryOptimizationIgnored: Boolean
        get() {
            val pm = ContextCompat.getSystemService(context, PowerManager::class.java)
            // Short-circuiting means isIgnoringBatteryOptimizations runs only with a PowerManager
            // present and an SDK level of M or later; if either is missing, optimization counts as
            // ignored.
            return pm == null ||
                !isBatteryOptimizationSupported ||
                pm.isIgnoringBatteryOptimizations(context.packageName)
        }

    /**
     * Later checks overwrite earlier ones, so CHANNEL_OFF outranks GROUP_BLOCKED, which outranks
     * DISABLED: with notifications off and the channel at IMPORTANCE_NONE, the result is
     * CHANNEL_OFF.
     */
    override fun getNotificationPermissionStatus(
        channelId: String
    ): NotificationPermissionStatus {
        val nmc = NotificationManagerCompat.from(context)
        var status = NotificationPermissionStatus.GRANTED
        if (!nmc.areNotificationsEnabled()) {
            status = NotificationPermissionStatus.DISABLED
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // The group is looked up by channelId; any error leaves the status unchanged.
                nmc.getNotificationChannelGroup(channelId)?.let {
                    if (it.isBlocked) status = NotificationPermissionStatus.GROUP_BLOCKED
                }
            } catch (e: Throwable) {
            }
        }
        if (deviceInfoProvider.isOreoOrLater()) {
            try {
                nmc.getNotificationChannel(channelId)?.let {
                    if (it.importance == NotificationManagerCompat.IMPORTANCE_NONE) {
                        status = NotificationPermissionStatus.CHANNEL_OFF
                    }
                }
            } catch (e: Throwable) {
            }
        }
        return status
    }

    fun hasPermission(permission: String) =
        ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
}
