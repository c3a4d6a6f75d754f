/*
 * Serializable request that names an order and a terminal by numeric id, using the property names
 * as keys.
 */
package app.data.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.TerminalItemsRequest")
internal data class TerminalItemsRequest(
    val orderId: Long,
    val terminalId: Long,
)
