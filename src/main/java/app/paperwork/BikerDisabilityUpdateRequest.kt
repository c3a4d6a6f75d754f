/*
 * Serializable request body carrying disability names as a non-null list of strings, which may be
 * empty.
 */
package app.paperwork

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.useraccount.data.dto.BikerDisabilityUpdateRequest")
internal data class BikerDisabilityUpdateRequest(
    val disabilities: List<String>,
)
