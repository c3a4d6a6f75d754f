/*
 * Decodes one pickup and drop-off terminal pair, with a contact name for each end and the items
 * carried between them.
 */
package com.valdetia.delivery.items.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderTerminalItemsDto(
    val pickupTerminalId: Long,
    val pickupContactName: String,
    @SerialName("dropoffTerminalId")
    val dropOffTerminalId: Long,
    @SerialName("dropoffContactName")
    val dropOffContactName: String,
    val items: List<TerminalItemDto>
) {
    companion object
}
