package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One location fix as the REST tracking request sends it; time is the fix's receive time in
 * epoch milliseconds.
 */
@Serializable
data class GeoPointDto(
    @SerialName("lat") val lat: Double,
    @SerialName("lng") val lng: Double,
    @SerialName("time") val receiveTimestamp: Long,
    @SerialName("accuracy") val accuracy: Float,
    @SerialName("provider") val provider: String,
    @SerialName("speed") val speed: Float,
    @SerialName("bearing") val bearing: Float,
    @SerialName("is_mock") val isMock: Boolean,
)
