/*
 * Returns the name of the location provider given at construction, read on each call.
 */
package com.valdetia.bikerapp.common.util.event

import com.dorridex.bikerapp.common.util.location.LocationProvider

internal class LocationProviderName(locationProviderInfoProvider: LocationProvider) :
    () -> String by { locationProviderInfoProvider.name }
