package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With default Json settings, offer_statistics is left out when null because null is its default.
 * The other nullable fields have no default, so they are written as explicit nulls. Renaming a
 * property leaves its wire key unchanged.
 */
@Serializable
data class UserLocationUpdateRequest(
    @SerialName("biker_status") val bikerEngagementStatus: BikerEngagementStatus?,
    @SerialName("default_location") val defaultLocation: Location2,
    @SerialName("network_location") val networkLocation: Location2?,
    @SerialName("prev_location") val previousLocation: Location2?,
    @SerialName("manual_location") val manualLocation: Location2?,
    @SerialName("provider") val mainProvider: String,
    @SerialName("is_mock") val isMockLocation: Boolean,
    @SerialName("connected_cells") val availableCellAntennas : List<CellAntenna>,
    @SerialName("network") val deviceNetworkProvider: String,
    @SerialName("battery_type") val deviceBatteryOptions: String,
    @SerialName("battery_percentage") val deviceBatteryCapacity: Int,
    @SerialName("is_charging") val isDeviceBatteryCharging: Boolean,
    @SerialName("last_fix_time_at") val locationReceiveDate: Long,
    @SerialName("received_time_at") val requestDate: Long,
    @SerialName("current_app_theme") val currentAppThemeName : String,
    @SerialName("offer_statistics") val offerStats: OfferStatsDto? = null,
    @SerialName("unique_app_id") val uniqueAppId : String,
)
