/*
 * Carries the auto arrival detection settings as a kotlinx serializable value, mapping JSON keys
 * such as "enable" onto differently named properties.
 */
package config.dto.feature

import com.valdetia.config.data.dto.feature.AutoArrivalDetectionMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take their defaults, except distanceBelowButtonTextFormat, which has none; an
 * explicit null mode replaces the LOG default.
 */
@Serializable
data class AutoArrivalDetectionDto(
    @SerialName("enable")
    val isEnabled: Boolean = false,
    @SerialName("mode")
    val mode: AutoArrivalDetectionMode? = AutoArrivalDetectionMode.LOG,
    @SerialName("maxDistance")
    val maxDistance: Double = 0.0,
    @SerialName("stepDistance")
    val stepDistance: Double = 0.0,
    @SerialName("timeStep")
    val timeStep: Double = 0.0,
    @SerialName("showDistanceBelowButton")
    val shouldShowDistanceBelowButton: Boolean = true,
    @SerialName("distanceBelowButtonTextFormat")
    val distanceBelowButtonTextFormat: String?,
)
