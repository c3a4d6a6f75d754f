package response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The REST tracking answer: the location provider the server suggests and, for manual location,
 * the point it suggests. Both keys may be absent.
 */
@Serializable
data class LocationUpdateResponseDto(
    @SerialName("suggested_location_provider") val suggestedLocationProvider: String? = null,
    @SerialName("suggested_location") val suggestedLocation: SuggestedLocationDto? = null,
)

@Serializable
data class SuggestedLocationDto(
    @SerialName("lat") val lat: Double,
    @SerialName("lng") val lng: Double,
    @SerialName("speed") val speed: Float = 0.0f,
    @SerialName("bearing") val bearing: Float = 0.0f,
)
