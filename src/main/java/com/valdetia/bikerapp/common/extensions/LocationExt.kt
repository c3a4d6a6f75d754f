package com.valdetia.bikerapp.common.extensions

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * locationFlow is the implementation for location updates which extends kotlin coroutine Flow Structure
 * needs the Context and the LocationRequest
 */
@ExperimentalCoroutinesApi
fun locationFlow(context: Context, locationRequest: LocationRequest) = callbackFlow<Location> {
    val client = LocationServices.getFusedLocationProviderClient(context)
    val callback = LocationCallbackChannel(channel = this)
    // Without location permission the flow stays open but never emits.
    try {
        client.requestLocationUpdates(
            locationRequest, callback, Looper.getMainLooper()
        )
    } catch (e: SecurityException) {
        // Missing location permission is ignored
    }

    // Keeps the flow open until the collector cancels, then stops updates so the callback is
    // released. Without it the callback would leak.
    awaitClose {
        client.removeLocationUpdates(callback)
    }
}
