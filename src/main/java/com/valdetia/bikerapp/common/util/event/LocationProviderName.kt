package com.valdetia.bikerapp.common.util.event

import com.valdetia.bikerapp.common.util.location.LocationProviderInfo

/**
 * Reads name when invoked, not when this wrapper is constructed.
 */
internal class LocationProviderName(locationProviderInfoProvider: LocationProviderInfo) :
    () -> String by { locationProviderInfoProvider.name }
