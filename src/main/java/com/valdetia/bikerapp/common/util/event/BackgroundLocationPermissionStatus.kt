package com.valdetia.bikerapp.common.util.event

import com.valdetia.bikerapp.common.util.PermissionChecker

/**
 * Maps the background grant check to the fixed labels "Granted" or "Denied".
 */
internal object BackgroundLocationPermissionStatus : () -> String by {
    if (PermissionChecker.isBackgroundGranted(AppGlobals.application)) {
        "Granted"
    } else {
        "Denied"
    }
}
