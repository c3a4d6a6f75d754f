/*
 * Device helpers: a check for whether any display is on, a manufacturer-and-model label, and a
 * cached guess at Android Go based on which system packages are installed. The Go check gets its
 * Context from Koin, so it must first be read after Koin has started.
 */
package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.Display
import org.koin.java.KoinJavaComponent

val Context.isScreenOn: Boolean
    get() {
        val dm = SystemServices.getDisplayManager(this)
        // Returns true as soon as any display is in a state other than off; a missing display
        // manager or an empty display list gives false.
        if (dm != null) {
            for (display in dm.displays) {
                if (display.state != Display.STATE_OFF) {
                    return true
                }
            }
        }
        return false
    }

val deviceName: String
    get() = "${Build.MANUFACTURER} ${Build.MODEL}"

/**
 * Computed once per process on the first read, so packages installed or removed later are not
 * reflected.
 */
val isAndroidGoEdition by lazy {
    val ctx by lazy { KoinJavaComponent.getKoin().get<Context>() }
    val isAmplitudeAndSearchLiteAndGmailGoAvailable =
        ctx.isSystemPackage("com.google.android.apps.searchlite")
                || ctx.isSystemPackage("com.google.android.apps.assistant")
                || (ctx.isSystemPackage("com.google.android.gm.lite")
                && ctx.isSystemPackage("com.google.android.apps.youtube.mango"))
    return@lazy isAmplitudeAndSearchLiteAndGmailGoAvailable
}

private fun Context.isSystemPackage(packageName: String) = try {

    val packageInfo = packageManager.getPackageInfo(
        packageName,
        PackageManager.GET_ACTIVITIES
    )
    // A package counts only if its flags include system or updated-system; a user-installed copy
    // or a missing package gives false.
    packageInfo?.let {
        (it.applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
    } ?: false
} catch (e: PackageManager.NameNotFoundException) {
    false
}
