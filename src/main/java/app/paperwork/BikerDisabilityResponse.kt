/*
 * Serializable response wrapper carrying a nullable list of disability data entries under a fixed
 * serial name.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.BikerDisabilityResponseDto")
internal data class BikerDisabilityResponseDto(
    val data: List<BikerDisabilityDataDto>?
)
