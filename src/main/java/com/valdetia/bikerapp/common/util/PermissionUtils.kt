/*
 * Answers three permission questions as booleans; each call resolves its dependency through an
 * injection delegate, asking the Context for notification access and AppPreferences for the popup
 * and overlay flags.
 */
package com.valdetia.bikerapp.common.util

import android.content.Context

/**
 * Container for common permission utils.
 */
object PermissionUtils {
    fun getNotificationPermission(): Boolean {
        val context: Context by inject()
        return context.hasNotificationPermission()
    }

    fun displayPopupPermission(): Boolean {
        val appPreferences: AppPreferences by inject()
        return appPreferences.hasDisplayPopupPermission()
    }

    fun checkSystemOverlayPermission(): Boolean {
        val appPreferences: AppPreferences by inject()
        return appPreferences.hasCheckSystemOverlayPermission()
    }
}
