/*
 * Extension functions that turn an Android Location into position request bodies.
 * toPositionUpdateRequest calls toPositionUpdateLocationData for both the current and the previous
 * point. It fills the remaining fields from the battery info, the carrier name, the context's mock
 * check and the stored profile. The JvmName annotation fixes the Java class name under which these
 * top-level functions appear.
 */
@file:JvmName("PositionUpdateRequestKt")

package com.dorridex.bikerapp.data.model.request

import android.content.Context
import android.location.Location
import com.dorridex.bikerapp.common.extensions.isMockLocation
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil

fun Location.toPositionUpdateLocationData(): PositionUpdateLocationData = PositionUpdateLocationData(
    lat = this.latitude,
    lng = this.longitude,
    time = this.time,
)

fun Location.toPositionUpdateRequest(
    batteryInfo: BatteryInfo,
    carrierName: String,
    prevLocation: Location?,
    context: Context,
    prefs: AppPreferences
): PositionUpdateRequest =
    PositionUpdateRequest(
        location = this.toPositionUpdateLocationData(),
        network = carrierName,
        lastFixTimeAt = this.time,
        receivedTimeAt = TimeUtil.getCurrentMillis(),
        accuracy = this.accuracy,
        provider = this.provider ?: "UNKNOWN",
        batteryPercentage = batteryInfo.percentage,
        isCharging = batteryInfo.isCharging,
        batteryType = batteryInfo.batteryType,
        isMock = this.isMockLocation(context),
        prevLocation = prevLocation?.toPositionUpdateLocationData(),
        deliveryCategory = prefs.profile.value?.deliveryCategory,
        phoneNumber = prefs.profile.value?.phoneNumber,
        bikerStatus = if (prefs.prefsIsBikerEngaged) "engage" else "idle",
        activeDeliveryCategory = prefs.profile.value?.bikerDeliveryCategories
            ?.filter { it.active == true && !it.deliveryCategory.isNullOrBlank() }
            ?.mapNotNull { it.deliveryCategory }
            ?.let { ArrayList(it) }
    )
