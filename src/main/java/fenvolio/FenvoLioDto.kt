/*
 * A serializable record read from "lat" and "lng" keys, with an id that may be null. The mapper
 * turns it into the domain model.
 */
package fenvolio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.fenvolio.data.dto.FenvoLioDto")
data class FenvoLioDto(
    val id: Long?,
    val title: String,
    @SerialName("lat") val latitude: Double,
    @SerialName("lng") val longitude: Double,
)
