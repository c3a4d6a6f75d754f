/*
 * Decodes one item line through kotlinx.serialization; each field is nullable, so the id, name,
 * quantity, unit and drop-off sequence may each arrive as null.
 */
package com.valdetia.delivery.items.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminalItemDto(
    val id: Long?,
    val name: String?,
    @SerialName("quantity")
    val quantityAmount: Int?,
    val quantityMeasuringUnit: String?,
    @SerialName("dropOffSequenceNumber")
    val sequenceNumber: Int?,
) {
    companion object
}
