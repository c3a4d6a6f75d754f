/*
 * Gathers the app's permission checks and the screens that request them: location, background
 * location, drawing over other apps, battery-optimization exemption and notifications. The checks
 * read system services and the AppPreferences that getAppPreferences fetches from the Hilt entry
 * point on each call. isApplicationForcePermissionsGranted combines four of these checks with AND.
 * The request methods write flags into the same preferences, and the checks read those flags
 * later. Overlay handling branches on isMIUI: that path can open a vendor permission editor, and
 * its overlay check also needs the app-ops result read by reflection.
 */
package com.dorridex.bikerapp.common.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.dorridex.bikerapp.common.enums.NotificationPermissionStatus
import com.dorridex.bikerapp.common.extensions.DeviceUtils
import com.dorridex.bikerapp.common.extensions.isAndroidGoEdition
import com.dorridex.bikerapp.common.notification.NotificationChannel
import dagger.hilt.android.EntryPointAccessors
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Properties
import pub.devrel.easypermissions.EasyPermissions

/**
 * Some permission properties like if it is granted or not,
 * some helper functions to check a property of permission for usage in other places in a unified way.
 */
object PermissionUtils {

    /**
     * Request code passed to startActivityForResult when the overlay settings screen is opened, so
     * the calling Activity can match the result.
     */
    const val REQUEST_PERMISSION_SYSTEM_OVERLAY_RESULT = 3

    private fun getAppPreferences(context: Context): AppPreferences {
        // Resolves through the Hilt entry point on every call rather than caching. Going through
        // applicationContext means any Context, including an Activity, reaches the same
        // application-level AppPreferences.
        return EntryPointAccessors
            .fromApplication(context.applicationContext, AppPreferencesProvider::class.java)
            .appPreference()
    }

    /**
     * Provides access to AppPreferences from the application context.
     */
    interface AppPreferencesProvider {
        /** Get the AppPreferences from the application context. */
        fun appPreference(): AppPreferences
    }

    /**
     * Returns false at once unless the manufacturer string matches. Otherwise it reads build.prop
     * from the system root directory and reports true when any of three UI properties is present.
     * The file read runs again on every call, and several checks below call this method.
     */
    fun isMIUI(): Boolean {
        if (!"xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
            return false
        }
        return try {
            val prop = Properties()
            prop.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
            prop.getProperty("ro.miui.ui.version.code", null) != null
                    || prop.getProperty("ro.miui.ui.version.name", null) != null
                    || prop.getProperty("ro.miui.internal.storage", null) != null
        } catch (e: Exception) {
            // build.prop could not be read, ask the system property directly
            var input: BufferedReader? = null
            // Fallback when build.prop can't be read: runs getprop for the version-name property
            // and treats any non-empty first line as a match. A null from readLine fails the
            // non-null String declaration and lands in the catch below.
            try {
                val process = Runtime.getRuntime().exec("getprop " + "ro.miui.ui.version.name")
                input = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val line: String = input.readLine()
                input.close()
                line.length > 0
            } catch (ex: Exception) {
                // Reached when the getprop call fails. The manufacturer already matched at the top
                // of the method, so this branch returns true.
                if ("xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                    true
                } else {
                    e.printStackTrace()
                    false
                }
            } finally {
                // Closes the reader on every path, including when readLine threw before the close
                // above.
                if (input != null) {
                    try {
                        input.close()
                    } catch (closeException: Exception) {
                        closeException.printStackTrace()
                    }
                }
            }
        }
    }

    fun shouldOpenMiUiSpecificDrawOverlayPermissionScreen(): Boolean {
        val miUiVersion = DeviceUtils.getMIUIMajorVersion()
        // True when the major version is unknown (null) or below 12. For example, 11 gives true
        // and 12 gives false, so version 12 and up use the standard overlay screen.
        return isMIUI() && (miUiVersion == null || miUiVersion < 12)
    }

    /**
     * Tries up to four screens, moving to the next only if startActivity threw:
     * PermissionsEditorActivity, then AppPermissionsEditorActivity, then the standard app details
     * settings page, and finally the generic overlay screen. Does nothing when isMIUI is false.
     */
    private fun openMiuiPermissionEditor(context: Activity) {
        if (isMIUI()) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                // Tells the editor which app's permissions to show.
                intent.putExtra("extra_pkgname", context.packageName)
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                    intent.setClassName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                    )
                    intent.putExtra("extra_pkgname", context.packageName)
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", context.packageName, null)
                        intent.data = uri
                        context.startActivity(intent)
                    } catch (e2: Exception) {
                        startOverlayPermissionScreen(context)
                    }
                }
            }
        }
    }

    /**
     * The intent is built only on API 23 and above; below that nothing is launched. Any exception
     * from the launch, such as no activity handling the action, is swallowed.
     */
    private fun startOverlayPermissionScreen(context: Activity) {
        var newSystemAlertWindowPermissionScreenIntent: Intent? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The package URI opens the overlay page for this app directly instead of the list of
            // all apps.
            newSystemAlertWindowPermissionScreenIntent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
        }
        newSystemAlertWindowPermissionScreenIntent?.let {
            try {
                context.startActivityForResult(it, REQUEST_PERMISSION_SYSTEM_OVERLAY_RESULT)
            } catch (exception: Exception) {
            }
        }
    }

    fun displayPopupPermission(context: Activity) {
        // Clears the flag before any screen opens. checkSystemOverlayPermission reads this flag,
        // so once it is cleared, an allowed overlay counts as granted on the MIUI path.
        getAppPreferences(context).isOfferDisplayStartRequested = false
        if (shouldOpenMiUiSpecificDrawOverlayPermissionScreen()) {
            openMiuiPermissionEditor(context)
        } else {
            startOverlayPermissionScreen(context)
        }
    }

    fun isApplicationForcePermissionsGranted(context: Context): Boolean {
        val permissions = locationPermissionArray()

        // True only when all four checks pass. && short-circuits, so the later checks, which may
        // read build.prop or query system services, are skipped after the first false.
        return (EasyPermissions.hasPermissions(context, *permissions) &&
                checkSystemOverlayPermission(context) &&
                isIgnoringBatteryOptimizations(context) &&
                areNotificationsEnabled(context))
    }

    fun checkSystemOverlayPermission(context: Context): Boolean {
        // Go edition has no overlay permission to ask for, so it is reported as granted.
        if (overlayPermissionDoesNotExistInOS(context)) return true
        var ok = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val preferences = getAppPreferences(context)
            val config = preferences.config.value
            // A missing config, features or checkPermissionConfig all count as false.
            val permissionOfferingsNeeded =
                config?.features?.checkPermissionConfig?.isEnable ?: false
            ok = if (canDrawOverlayViews(context)) {
                // Even when drawing is allowed, this returns false while isMIUI, the start-display
                // flag and the remote feature are all true. For example, true, true, true gives
                // false; if any of the three is false, it gives true.
                !(isMIUI() && preferences.isOfferDisplayStartRequested && permissionOfferingsNeeded)
            } else {
                false
            }
        }
        return ok
    }

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val appPreferences = getAppPreferences(context)
        val powerManager =
            context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val packageName = context.applicationContext.packageName
        // Below API 23 there is no battery optimizer, so this is true. Otherwise it is true when
        // the system exempts the package, or when the app stored that the request screen could not
        // be opened.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                powerManager.isIgnoringBatteryOptimizations(packageName) ||
                appPreferences.ignoreBatteryOptimizer)
    }

    /**
     * Android Go edition devices have no overlay permission to request.
     *
     * @return true on an Android Go edition device, false otherwise
     */
    fun overlayPermissionDoesNotExistInOS(context: Context): Boolean {
        return isAndroidGoEdition
    }

    fun displayAndroidPopupForBatteryOptimizerPermission(
        activity: Activity,
        failed: (() -> Unit)? = null
    ) {
        // On API 23 and above this launches the system exemption prompt for this package; below
        // that nothing happens. If launching throws, ignoreBatteryOptimizer is stored as true, so
        // isIgnoringBatteryOptimizations passes from then on, and the optional failed callback
        // runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                    data = Uri.parse("package:${activity.packageName}")
                }

                activity.startActivityForResult(intent, 100000)
            }
        } catch (exception: Exception) {
            getAppPreferences(activity).ignoreBatteryOptimizer = true
            failed?.let {
                it()
            }
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        // Any status other than GRANTED, such as a blocked group or a silenced channel, counts as
        // disabled here.
        return getNotificationPermission(context) == NotificationPermissionStatus.GRANTED
    }

    /**
     * Checks from broadest to narrowest. App-level notifications off gives DISABLED. On API 28 and
     * above, a blocked group with the OFFERING channel's id gives GROUP_BLOCKED. On API 26 and
     * above, the OFFERING channel at IMPORTANCE_NONE gives CHANNEL_OFF. Otherwise the result is
     * GRANTED.
     */
    fun getNotificationPermission(app: Context): NotificationPermissionStatus {
        if (!NotificationManagerCompat.from(app).areNotificationsEnabled()) {
            return NotificationPermissionStatus.DISABLED
        }
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val group =
                    manager.getNotificationChannelGroup(NotificationChannel.OFFERING.channelId)
                if (group != null && group.isBlocked) {
                    return NotificationPermissionStatus.GROUP_BLOCKED
                }
            } catch (e: Exception) {
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // getNotificationChannel returns null for an unknown id, and reading importance on
                // it throws. The catch then lets a missing channel fall through to GRANTED.
                if (manager.getNotificationChannel(NotificationChannel.OFFERING.channelId).importance ==
                    NotificationManager.IMPORTANCE_NONE
                ) {
                    return NotificationPermissionStatus.CHANNEL_OFF
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return NotificationPermissionStatus.GRANTED
    }

    fun shouldAskForNotificationPermission(context: Context): Boolean {
        // True only on API 33 and above, where notifications need a runtime grant, and only while
        // app notifications are off.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Prior to M the overlay permission is granted automatically.
     * On MIUI both the settings check and the app-ops check must pass.
     *
     * @return true if the app may draw overlay views, false otherwise
     */
    @SuppressLint("NewApi")
    fun canDrawOverlayViews(context: Context): Boolean {
        return try {
            when {
                // The MIUI branch comes first, so on those devices both checks must allow drawing,
                // whatever the API level.
                isMIUI() -> {
                    Settings.canDrawOverlays(context) &&
                            canDrawOverlaysUsingReflection(context)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    Settings.canDrawOverlays(context)
                }
                else -> true
            }
        } catch (noSuchMethodError: NoSuchMethodError) {
            // Thrown when Settings.canDrawOverlays is missing on the running platform; the app-ops
            // answer from reflection is used instead.
            canDrawOverlaysUsingReflection(context)
        }
    }

    /**
     * Returns the coarse and fine location pair. Background location is checked on its own in
     * hasBackgroundLocationPermission.
     */
    fun locationPermissionArray(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Check if CoarseLocation and FineLocation are granted
     *
     * @return true if they are granted, false otherwise
     */
    fun hasLocationPermission(context: Context?): Boolean {
        val permissions = locationPermissionArray()
        // The context must not be null; the !! throws NullPointerException despite the nullable
        // parameter type.
        return EasyPermissions.hasPermissions(context!!, *permissions)
    }

    /**
     * Background location: its own grant from Android 10 (Q); before it, the foreground grant
     * covers it.
     */
    fun hasBackgroundLocationPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            hasLocationPermission(context)
        }

    /**
     * Checks the overlay permission through the app-ops service using reflection.
     *
     * @return true if the overlay operation is allowed, false otherwise
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun canDrawOverlaysUsingReflection(context: Context): Boolean {
        // 24 is the app-ops code of the system alert window operation
        return hasPermissionThroughReflection(context, 24)
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun hasPermissionThroughReflection(context: Context, permId: Int): Boolean {
        try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Looks up checkOp taking an int op code, an int uid and a package name, then invokes
            // it on the app-ops service. Any lookup or invoke failure returns false.
            val method = AppOpsManager::class.java.getMethod(
                "checkOp", Integer.TYPE, Integer.TYPE,
                String::class.java
            )
            // Binder.getCallingUid gives this process's own uid when no incoming IPC call is being
            // handled.
            val result = method.invoke(
                manager, permId, Binder.getCallingUid(),
                context.applicationContext.packageName
            ) as Int

            // Only MODE_ALLOWED counts as granted; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all
            // give false.
            return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Opens the Notification Settings page of the app. On API 33 and above it
     * invokes the runtime notification permission request instead.
     *
     *  @param context Context
     *  @param openRuntimePermission Function that requests the runtime notification permission
     */
    fun openNotificationSettings(context: Context, openRuntimePermission: () -> Unit = {}) {
        val intent = Intent()
        // On API 33 and above no intent is started, and the callback does the request. API 26 to
        // 32 use the public action and package extra. Below 26, a literal action string with
        // app_package and app_uid extras is used.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                openRuntimePermission()
                return
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
            else -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
        }
        context.startActivity(intent)
    }

    /**
     * For API 26(O) and above
     * @param context Context
     * @param channelId String
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun openChannelSettings(context: Context, channelId: String?) {
        // Opens the system page for a single notification channel of this app; channelId picks
        // which channel is shown.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
        context.startActivity(intent)
    }
}
