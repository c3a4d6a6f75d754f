/*
 * Holds map settings for serialization; toMapProvider uses the type string to pick the map
 * provider.
 */
package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapConfigDto(
    val type: String?,
    @SerialName("token") val mapboxAccessToken: String?,
    @SerialName("styleDay") val mapboxLightStyleUri: String?,
    @SerialName("styleNight") val mapboxDarkStyleUri: String?,
)
