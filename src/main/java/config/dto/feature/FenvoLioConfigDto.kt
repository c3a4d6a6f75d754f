/*
 * Serializable FenvoLio settings with a required "enable" flag, a nullable destination list, and a
 * "validTo" value that defaults to null when the key is missing.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenvoLioConfigDto (
    @SerialName("enable") val isEnable: Boolean,
    val lastDesiredDestinations: List<LastFenvoLioDto>?,
    @SerialName("validTo") val validationTime: Long? = null
)
