/*
 * Handles a new fix by updating the BoxLocationProvider first, then calling its optional
 * onNewLocation listener when one is set.
 */
package com.valdetia.bikerapp.common.util.location

import android.location.Location

class LocationProviderOnNewLocation(private val locationProvider: BoxLocationProvider) : (Location) -> Unit {
    override fun invoke(location: Location) {
        locationProvider.updateLocation(location)
        locationProvider.onNewLocation?.invoke(location)
    }
}
