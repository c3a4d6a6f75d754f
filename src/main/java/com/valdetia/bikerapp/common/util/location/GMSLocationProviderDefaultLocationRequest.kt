/*
 * Builds a high-accuracy Google Play services location request for a GMSLocationProvider. It
 * passes the provider's own config to its intervalFor and fastestIntervalFor to set the normal and
 * fastest update intervals.
 */
package com.valdetia.bikerapp.common.util.location

import com.google.android.gms.location.LocationRequest

class GMSLocationProviderDefaultLocationRequest(private val gmsLocationProvider: GMSLocationProvider) : () -> LocationRequest {
    override fun invoke(): LocationRequest {
        return LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(gmsLocationProvider.intervalFor(gmsLocationProvider.config))
            setFastestInterval(gmsLocationProvider.fastestIntervalFor(gmsLocationProvider.config))
        }
    }
}
