/*
 * Extensions that convert and check Android Location values and expose fused-provider updates as a
 * cold Flow. A location counts as valid only when both coordinates pass isValidAsLatLng.
 * locationFlow bridges the callback API into a channel, so collecting the flow starts updates and
 * cancelling the collector stops them.
 */
package com.dorridex.bikerapp.common.extensions

import android.content.Context
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import app.map.geo.CoordinateValidator
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.dorridex.bikerapp.data.model.BusinessLocation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

val Location.toBusinessLocation: BusinessLocation
    get() =  BusinessLocation(this)

fun Location.isMockLocation(context: Context?): Boolean {
    val isMockGpsOn = isFromMockProvider
    return isMockGpsOn
}

val Location?.isValid: Boolean
    get() = this != null && latitude.isValidAsLatLng() && longitude.isValidAsLatLng()

/** Not null, not NaN and not zero, as [CoordinateValidator] counts a coordinate. */
fun Double?.isValidAsLatLng(): Boolean = this != null && CoordinateValidator.isValidCoordinate(this)

@RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
fun locationFlow(context: Context, locationRequest: LocationRequest): Flow<Location> = channelFlow {
    // Each collector gets its own callback and registration. Fixes arrive on the main looper and
    // LocationUpdateCallback pushes them into this channel.
    LocationServices.getFusedLocationProviderClient(context).let { locationProviderClient ->
        LocationUpdateCallback(this).also { locationCallback ->
            try {
                locationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                //should not happen
            }
            // awaitClose suspends until the collector cancels or the channel closes, then
            // unregisters the callback so no updates outlive the flow.
            awaitClose {
                locationProviderClient.removeLocationUpdates(locationCallback)
            }
        }
    }
}
