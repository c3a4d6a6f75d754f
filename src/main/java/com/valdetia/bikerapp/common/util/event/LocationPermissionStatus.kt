/*
 * Reports foreground location permission as "Granted" or "Denied", checking again on every call.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.PermissionUtils

internal object LocationPermissionStatus : () -> String by {
    if (PermissionUtils.hasLocationPermission(AppGlobals.application)) {
        "Granted"
    } else {
        "Denied"
    }
}
