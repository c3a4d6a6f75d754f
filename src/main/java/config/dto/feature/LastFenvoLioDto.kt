/*
 * Serializable pair of lat and lng doubles, both required and non-null when decoded.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.data.dto.feature.LastFenvoLioDto")
data class LastFenvoLioDto(
    val lat: Double,
    val lng: Double
)
