/*
 * Defines the JSON body of a user location update: one required best location, optional network,
 * previous and manual points, cell connections, battery and theme state, two timestamps and an app
 * id.
 */
package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserLocationUpdateRequest(
    @SerialName("biker_status") val status: BikerEngagementStatus?,
    @SerialName("default_location") val bestLocation: GeoPointDto,
    @SerialName("network_location") val networkLocation: GeoPointDto?,
    @SerialName("prev_location") val previousLocation: GeoPointDto?,
    @SerialName("manual_location") val mapLocation: GeoPointDto?,
    @SerialName("provider") val mainLocationProvider: String,
    @SerialName("is_mock") val mockLocation: Boolean,
    @SerialName("connected_cells") val cellConnections: List<CellAntennaInfoDto>,
    @SerialName("network") val locationProvider: String,
    @SerialName("battery_type") val batteryOptimized: String,
    @SerialName("battery_percentage") val batteryCapacity: Int,
    @SerialName("is_charging") val batteryCharging: Boolean,
    @SerialName("last_fix_time_at") val receiveTimestamp: Long,
    @SerialName("received_time_at") val sendTimestamp: Long,
    @SerialName("current_app_theme") val applicationTheme: String,
    @SerialName("offer_statistics") val shownOffers: OfferStatsDto? = null,
    @SerialName("unique_app_id") val uniqueAppId: String,
)
