/*
 * Reports background location permission as "Granted" or "Denied", checking again against the
 * application on every call.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.PermissionUtils

internal object BackgroundLocationPermissionStatus : () -> String by {
    if (PermissionUtils.hasBackgroundLocationPermission(AppGlobals.application)) {
        "Granted"
    } else {
        "Denied"
    }
}
