/*
 * Supplies a Huawei fused location client created from the HMSLocationProvider's context, making a
 * new lookup each time it is invoked.
 */
package com.valdetia.bikerapp.common.util.location

import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationServices

class HMSLocationProviderFusedLocationProviderClient(private val locationProvider: HMSLocationProvider) :
        () -> FusedLocationProviderClient{
    override fun invoke(): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(locationProvider.context)
    }
}
