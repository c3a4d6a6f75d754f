package com.valdetia.bikerapp.common.util.event

import com.valdetia.bikerapp.common.util.PermissionChecker

/**
 * Maps the foreground grant check to the fixed labels "Granted" or "Denied".
 */
internal object LocationPermissionStatus : () -> String by {
    if (PermissionChecker.isGranted(AppGlobals.application)) {
        "Granted"
    } else {
        "Denied"
    }
}
