/*
 * Turns an Android Location fix into position update payloads, adding battery state, carrier name,
 * an optional previous fix and profile fields from AppPreferences.
 */
@file:JvmName("PositionUpdateRequestKt")

package com.valdetia.bikerapp.data.model.request

import android.location.Location
import com.valdetia.bikerapp.common.extensions.isFakeLocation
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.TimeUtils

fun Location.toPositionUpdateLocationData(): PositionUpdateLocationData {
    return PositionUpdateLocationData(
        lat = latitude,
        lng = longitude
    )
}

/**
 * prevLocation is optional; without it prev_location is null.
 */
fun Location.toPositionUpdateRequest(
    batteryInfo: BatteryInfo,
    carrierName: String,
    prevLocation: Location?,
): PositionUpdateRequest {
    // Resolved lazily from the global Koin root scope
    val preferences: AppPreferences by lazy {
        // Fetched from the Koin root scope on first access, which happens while the arguments
        // below are evaluated.
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<AppPreferences>(AppPreferences::class, null, null)
    }
    // lastFixTimeAt is the fix's own time and receivedTimeAt is when the request is built; profile
    // fields stay null while profileData holds no value.
    return PositionUpdateRequest(
        location = toPositionUpdateLocationData(),
        network = carrierName,
        lastFixTimeAt = time,
        receivedTimeAt = TimeUtils.currentTimeMillis(),
        accuracy = accuracy,
        provider = provider,
        batteryPercentage = batteryInfo.percentage,
        isCharging = batteryInfo.isCharging,
        batteryType = batteryInfo.batteryType,
        isMock = isFakeLocation(this),
        prevLocation = prevLocation?.toPositionUpdateLocationData(),
        deliveryCategory = preferences.profileData.value?.deliveryCategory,
        phoneNumber = preferences.profileData.value?.phoneNumber
    )
}
