/*
 * Converts between Android Location, AppLocation and BusinessLocation, and fills a missing
 * provider with an empty string.
 */
@file:JvmName("AppLocationKt")

package com.dorridex.bikerapp.data.model.request

import android.content.Context
import android.location.Location
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.data.model.BusinessLocation

/**
 * Returns null for a null receiver; otherwise the mock flag comes from isMockLocation(context).
 */
fun Location?.appLocation(context: Context): AppLocation? {
    return if (this != null) AppLocation(
        this.latitude,
        this.longitude,
        this.time,
        this.provider ?: "",
        isMock = isMockLocation(context)
    ) else null
}

/**
 * Never returns null: a null receiver becomes a placeholder at 0,0 stamped with the current time,
 * so its getPassedMillis starts near zero.
 */
fun Location?.appLocationNotNull(context: Context): AppLocation {
    return if (this != null) AppLocation(
        this.latitude,
        this.longitude,
        this.time,
        this.provider ?: "",
        isMock = isMockLocation(context)
    ) else AppLocation(0.0, 0.0, System.currentTimeMillis(), "", false)
}

fun AppLocation?.getLocation(): BusinessLocation? {
    if (this == null) {
        return null
    }
    // Copies only the coordinates, time and provider; isMock is not carried over.
    val location =  BusinessLocation(provider)
    location.latitude =  this.latitude
    location.longitude =  this.longitude
    location.time =  this.time
    location.provider =  this.provider
    return location
}
