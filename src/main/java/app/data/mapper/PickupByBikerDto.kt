/*
 * Serializable pickup payload whose properties are renamed on the wire, such as orderId being
 * written as orderRequestId.
 */
package app.data.mapper

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.delivery.items.data.dto.PickupByBikerDto")
internal data class PickupByBikerDto(
    @SerialName("orderRequestId") val orderId: String,
    @SerialName("referenceOrderId") val referenceOrderId: String?,
    @SerialName("terminalId") val pickupTerminalId: Long
)
