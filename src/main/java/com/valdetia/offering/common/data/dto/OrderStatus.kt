/*
 * Lists the order states found in serialized data, each bound by SerialName to the lowercase
 * string used on the wire.
 */
package com.valdetia.offering.common.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constant names can change freely; the SerialName strings are what must match the data.
 */
@Serializable
enum class OrderStatus {
    @SerialName("pending")
    PENDING,

    @SerialName("received")
    RECEIVED,

    @SerialName("accepted")
    ACCEPTED,

    @SerialName("in_trip")
    IN_TRIP,

    @SerialName("delivered")
    DELIVERED,

    @SerialName("cancelled")
    CANCELLED,

    @SerialName("rejected")
    REJECTED,

    @SerialName("picked_up")
    PICKED_UP,

    @SerialName("prepending")
    PREPENDING,

    @SerialName("reserved")
    RESERVED
}
