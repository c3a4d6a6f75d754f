package com.valdetia.bikerapp.common.util.event

import android.os.Build

/**
 * Package name of the app that initiated or performed this app's installation, or null if unknown.
 */
@Suppress("DEPRECATION")
internal object InstallerPackage : () -> String? by {
    try {
        val context = AppGlobals.application
        // From API 30, prefers the initiating package over the installing one; otherwise falls
        // back to the deprecated installer lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.packageManager?.getInstallSourceInfo(context.packageName)?.run {
                initiatingPackageName ?: installingPackageName
            }
        } else {
            null
        } ?: context.packageManager?.getInstallerPackageName(context.packageName)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
