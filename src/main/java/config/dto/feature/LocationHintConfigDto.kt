/*
 * Carries a location hint switch from the "enable" key and an interval from the "interval" key,
 * both nullable.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.LocationHintConfigDto")
data class LocationHintConfigDto(
    @SerialName("enable")
    val isEnable: Boolean?,
    @SerialName("interval")
    val intervalInSecond: Int?,
)
