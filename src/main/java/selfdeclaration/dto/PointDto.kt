package selfdeclaration.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointDto(
    @SerialName("lat") val lat: Double,
    @SerialName("lng") val lng: Double,
)
