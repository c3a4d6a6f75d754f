/*
 * Serializable set of ten order states, each encoded as its constant name.
 */
package com.valdetia.order.common.data.dto.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatusDto {
    PENDING, RECEIVED, ACCEPTED, IN_TRIP, DELIVERED, CANCELLED, REJECTED, PICKED_UP, PREPENDING, RESERVED
}
