/*
 * Forwards each result's last location into a producer channel. trySend never suspends the
 * callback, and results without a last location are skipped.
 */
package com.dorridex.bikerapp.common.extensions

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

class LocationUpdateCallback(private val scope: ProducerScope<Location>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        result.lastLocation?.let(scope::trySend)
    }
}
