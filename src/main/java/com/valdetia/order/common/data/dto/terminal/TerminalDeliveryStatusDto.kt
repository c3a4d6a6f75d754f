/*
 * Eight serializable terminal delivery states; the serializer writes each by name, not by
 * declaration position.
 */
package com.valdetia.order.common.data.dto.terminal

import kotlinx.serialization.Serializable

@Serializable
enum class TerminalDeliveryStatusDto{
    PENDING,
    ARRIVED_AT_PICKUP,
    PICKED_UP,
    ARRIVED_AT_DROP_OFF,
    DELIVERED,
    FAILED,
    CANCELLED,
    RETURN
}
