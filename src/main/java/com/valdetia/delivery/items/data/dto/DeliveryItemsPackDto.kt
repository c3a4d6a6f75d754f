package com.valdetia.delivery.items.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized pack of delivery items: the pickup code type, mode and shared code, a total count,
 * and the orders under the "cargoes" key, which is the only non-nullable field.
 */
@Serializable
data class DeliveryItemsPackDto(
    @SerialName("popType")
    val pickupCodeType: PickupCodeTypeDto?,
    @SerialName("popMode")
    val pickupCodeState: PickupCodeModeDto?,
    @SerialName("popCode")
    val generalPickupCode: String?,
    val totalCount: Int?,
    @SerialName("cargoes")
    val orders: List<OrderItemsDto>
)
