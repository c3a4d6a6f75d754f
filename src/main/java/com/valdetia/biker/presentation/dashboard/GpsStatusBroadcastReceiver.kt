package com.valdetia.biker.presentation.dashboard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

/**
 * Reports the GPS state on every "android.location.PROVIDERS_CHANGED" broadcast that
 * [GpsStatusChangeEffect] registers it for. Without a location manager nothing is reported.
 */
class GpsStatusBroadcastReceiver(
    private val onGpsStatusChanged: (Boolean) -> Unit,
    private val locationManager: LocationManager?,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (locationManager != null) {
            onGpsStatusChanged(isGpsEnabled(locationManager))
        }
    }
}
