/*
 * Supplies a Google Play services fused location client created from the GMSLocationProvider's
 * context, making a new lookup through LocationServices each time it is invoked.
 */
package com.valdetia.bikerapp.common.util.location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class GMSLocationProviderFusedLocationProviderClient(private val gmsLocationProvider: GMSLocationProvider):
        () -> FusedLocationProviderClient {
    override fun invoke(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(gmsLocationProvider.context)
    }
}
