/*
 * Sends one position update for the active trip, built from the location, battery level and
 * status, and the tracker's previous location, and calls onLocationSent only when the repository
 * returns Success.
 */
package com.valdetia.bikerapp.services.controllers

import android.location.Location
import com.valdetia.bikerapp.common.util.BatteryInfo
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.request.toPositionUpdateRequest

internal suspend fun LocationController.sendLocation(location: Location) {
    // Without an active trip the method returns before reading any battery data.
    if (state.tripId == null) return

    val position = location.toPositionUpdateRequest(
        BatteryInfo.batteryLevel(context),
        BatteryInfo.batteryStatus(context),
        locationTracker.prevLocation,
    )

    val locationResource = trackingRepository.sendPosition(
        state.tripId ?: 0L,
        position
    )

    if (locationResource is Resource.Success) {
        onLocationSent()
    }
}
