/*
 * Builds a high-accuracy Huawei location request for an HMSLocationProvider. It turns off address
 * information and passes the provider's config to its intervalFor and fastestIntervalFor for the
 * normal and fastest update intervals.
 */
package com.valdetia.bikerapp.common.util.location

import com.huawei.hms.location.LocationRequest

class HMSLocationProviderDefaultLocationRequest(private val locationProvider: HMSLocationProvider) : () -> LocationRequest {
    override fun invoke(): LocationRequest {
        return LocationRequest().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setInterval(locationProvider.intervalFor(locationProvider.config))
            setNeedAddress(false)
            setFastestInterval(locationProvider.fastestIntervalFor(locationProvider.config))
        }
    }
}
