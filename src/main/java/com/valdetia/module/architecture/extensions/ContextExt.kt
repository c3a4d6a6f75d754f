package com.valdetia.module.architecture.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle

/**
 * Extension functions
 * This file contains additional functions for Context class
 */

/**
 * a startActivity alias for url
 * this function check url and then try to open url in Android Browser
 */
fun Context.openInBrowser(url: String) {
    // Only http and https URLs are opened. Anything else is ignored without notice.
    if (url.startsWith("http://") || url.startsWith("https://")) {
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}

/**
 * Open internet and data settings page.
 */
fun Context.openInternetSettings(): Boolean {
    // Tries the data usage screen, then wireless settings, then Wi-Fi settings. Returns true only
    // when the first one opens. The fallbacks return false even when they succeed.
    try {
        val internetIntent = Intent(Intent.ACTION_MAIN, null)
        internetIntent.component = ComponentName(
            "com.android.settings",
            "com.android.settings.Settings\$DataUsageSummaryActivity"
        )
        // NEW_TASK lets this start from a non-Activity context.
        internetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(internetIntent)
        return true
    } catch (e1: Exception) {
        try {
            val intentWireless = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
            intentWireless.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intentWireless)
        } catch (e2: Exception) {
            try {
                val intentSetting = Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)
                intentSetting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentSetting)
            } catch (ex3: Exception) {
            }
        }
    }
    return false
}

/**
 * Open share content
 */
fun Context.shareContent(subject: String, shareUsing: String, content: String) {
    // The chooser wraps this intent, so the user picks the app and shareUsing is its title.
    Intent(android.content.Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, content)
        startActivity(Intent.createChooser(this, shareUsing))
    }
}

/**
 * Return Metadata value in project manifest
 */
fun Context?.getMetaData(): Bundle? = try {
    // A null context, no metadata block, or an unknown package all give null.
    val bundle = this?.packageManager?.getApplicationInfo(
        this.packageName,
        PackageManager.GET_META_DATA
    )?.metaData
    bundle
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * Whether the GPS location provider is on; false without a location service.
 */
fun Context.isGpsProviderEnabled(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
        ?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
