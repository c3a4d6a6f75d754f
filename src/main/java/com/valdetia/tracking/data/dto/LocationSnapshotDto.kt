/*
 * Serializable location fix in which lat, lng and time are required, while the other fields fall
 * back to defaults when absent.
 */
package com.valdetia.tracking.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing accuracy decodes as 0.0, but an explicit null stays null because the field is
 * nullable; speed defaults to 0 with isSpeedValid false.
 */
@Serializable
public data class LocationSnapshotDto(
    @SerialName(value = "lat") public val lat: Double,
    @SerialName(value = "lng") public val lng: Double,
    @SerialName(value = "time") public val time: Long,
    @SerialName(value = "accuracy") public val accuracy: Float? = 0.0f,
    @SerialName(value = "provider") public val provider: String? = "",
    @SerialName(value = "speed") public val speed: Float = 0.0f,
    @SerialName(value = "isSpeedValid") public val isSpeedValid: Boolean = false,
    @SerialName(value = "bearing") public val bearing: Float = 0.0f,
) {
    public companion object
}
