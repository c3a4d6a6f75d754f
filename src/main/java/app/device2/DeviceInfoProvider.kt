/*
 * Answers device and environment questions from one injected application context: model, SDK
 * level, carrier, network reachability, developer settings, installed system packages, the vendor
 * skin and support for the battery-optimization screen. Connectivity goes from isConnected, which
 * looks up the ConnectivityManager, through isNetworkConnected, to the transport check on the
 * active network's capabilities. Most values are read fresh from the system on each call, and only
 * the API 30 flag is captured once, when the instance is built. Many failure paths, such as
 * missing services, unknown packages or unreadable settings, resolve to false or a fallback
 * string.
 */
package app.device2

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Properties

class DeviceInfoProvider @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Evaluated once at construction; isApi30Plus returns this cached value.
     */
    private val api30Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun getActiveNetworkCapabilities(connectivityManager: ConnectivityManager): NetworkCapabilities? {
        val network: Network? = connectivityManager.activeNetwork
        // When no network is active, the null capabilities returned here make isNetworkConnected
        // report false.
        return connectivityManager.getNetworkCapabilities(network)
    }

    fun getDeviceProfile(): DeviceBattery {
        return DeviceBattery.create(context)
    }

    fun getDeviceModel(): String = Build.MANUFACTURER + " " + Build.MODEL

    fun getSdkVersion(): Int = Build.VERSION.SDK_INT

    fun getCarrierName(): String {
        val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        // Falls back to "unknown" only when the telephony service itself is unavailable.
        return telephonyManager?.networkOperatorName ?: "unknown"
    }


    fun hasNetworkTransport(capabilities: NetworkCapabilities): Boolean {
        // Any one of cellular, Wi-Fi or Ethernet is enough; a network with only other transports
        // gives false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        // From Android 10 the capabilities path is used, and older releases use the NetworkInfo
        // connection flag; a missing active network gives false on both paths.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getActiveNetworkCapabilities(connectivityManager)?.let { hasNetworkTransport(it) } ?: false
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    fun hasGoogleLiteApp(): Boolean {
        return isSystemPackage("com.google.android.apps.searchlite") ||
                isSystemPackage("com.google.android.apps.assistant") ||
                isSystemPackage("com.google.android.gm.lite") &&
                isSystemPackage("com.google.android.apps.youtube.mango")
    }

    fun isSystemPackage(packageName: String): Boolean {
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            // Either flag counts, so a preinstalled app that has since been updated is still
            // treated as a system package; an app that is not installed throws
            // NameNotFoundException and yields false.
            if (packageInfo?.applicationInfo != null &&
                packageInfo.applicationInfo!!.flags and (ApplicationInfo.FLAG_SYSTEM or
                        ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            ) {
                return true
            }
            false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isConnected(): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return false
        return isNetworkConnected(connectivityManager)
    }

    fun isDevelopmentSettingsEnabled(): Boolean {
        return try {
            // A missing setting defaults to 0, so only an explicit 1 means enabled; any read
            // failure is treated as disabled.
            Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
            ) == 1
        } catch (e: Exception) {
            false
        }
    }

    fun isApi30Plus() = api30Plus

    fun isXiaomiDevice(): Boolean {
        // Check manufacturer
        return Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)
    }

    fun isMiuiDevice(): Boolean {
        // First check if it's Xiaomi manufacturer
        if (!isXiaomiDevice()) {
            return false
        }

        // MIUI-specific property checks
        return runCatching {
            val properties = Properties()
            val file = File(Environment.getRootDirectory(), "build.prop")
            properties.load(FileInputStream(file))
            properties.getProperty("ro.miui.ui.version.code", null) != null ||
                    properties.getProperty("ro.miui.ui.version.name", null) != null ||
                    properties.getProperty("ro.miui.internal.storage", null) != null
        }.getOrElse {
            // If file read fails, try getting properties via Runtime
            var reader: BufferedReader? = null
            try {
                val process = Runtime.getRuntime()
                    .exec("getprop " + "ro.miui.ui.version.name")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val line = reader.readLine()
                reader.close()
                // A non-empty first line of getprop output counts as MIUI.
                line.isNotEmpty()
            } catch (e: Exception) {
                // The manufacturer check has already passed at this point, so any exception on
                // this path makes the method return true.
                isXiaomiDevice()
            } finally {
                runCatching { reader?.close() }
            }
        }
    }

    /**
     * True for Android 8.0 (API 26) or newer, using the same level that getSdkVersion reports.
     */
    fun isOreoOrLater() = getSdkVersion() >= Build.VERSION_CODES.O

    /**
     * Whether the system has a screen that answers the request to ignore battery optimizations
     * for this package.
     */
    val isBatteryOptimizationAvailable: Boolean
        get() = Intent(
            Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Uri.parse("package:${context.packageName}")
        ).resolveActivity(context.packageManager) != null

}
