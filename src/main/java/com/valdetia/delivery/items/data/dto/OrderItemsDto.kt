/*
 * Decodes one order through kotlinx.serialization, holding nullable pickup-code fields, reference
 * ids and the order's terminal groups.
 */
package com.valdetia.delivery.items.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderItemsDto(
    @SerialName("popMode")
    val codeMode: PickupCodeModeDto?,
    @SerialName("popCode")
    val code: String?,
    val customerRefId: String?,
    val referenceOrderId: String?,
    @SerialName("groups")
    val terminalItems: List<OrderTerminalItemsDto>
) {
    companion object
}
