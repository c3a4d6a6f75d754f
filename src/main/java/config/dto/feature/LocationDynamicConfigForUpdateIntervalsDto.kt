/*
 * Carries location update settings: an "enable" flag, minimum and maximum intervals and fast
 * intervals, and distance and displacement bounds.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a null in the input decodes as null.
 */
@Serializable
@SerialName("com.valdetia.config.data.dto.feature.LocationDynamicConfigForUpdateIntervalsDto")
data class LocationDynamicConfigForUpdateIntervalsDto(
    @SerialName("enable")
    val isEnabled: Boolean?,
    val maxInterval: Long?,
    val maxFastInterval: Long?,
    val minInterval: Long?,
    val minFastInterval: Long?,
    val minDistance: Double?,
    val smallestDisplacement: Double?,
    val biggestDisplacement: Double?,
)
