/*
 * A serializable set of order states, which kotlinx encodes by each constant's name because none
 * has a SerialName.
 */
package com.valdetia.delivery.proceed.dto.order

import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatusDto {
    PENDING,
    RECEIVED,
    ACCEPTED,
    IN_TRIP,
    DELIVERED,

    CANCELLED,
    REJECTED,
    FAILED_PICK_UP,

    PICKED_UP,

    PREPENDING,

    RESERVED,
}
