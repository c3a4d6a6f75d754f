/*
 * Serializable DTO pairing a zone with a flag, written under the JSON keys type and value.
 */
package tracking.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.tracking.data.dto.BikerClassificationDto")
data class BikerClassificationDto(
    @SerialName("type")
    val zone: String,
    @SerialName("value")
    val isEnabled: Boolean,
)
