package app.data.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for location coordinates.
 */
@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.LocationDto")
data class LocationDto(
    val latitude: Double,
    val longitude: Double,
)
