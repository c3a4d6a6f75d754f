package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each constant lists its lowercase form as value and its upper-case name as alternate.
 */
@Keep
enum class OrderStatus {
    /**
     * A new constant needs both forms added, following this same pattern.
     */
    @c_2(value = "pending", alternate = ["PENDING"]) PENDING,
    @c_2(value = "received", alternate = ["RECEIVED"]) RECEIVED,
    @c_2(value = "accepted", alternate = ["ACCEPTED"]) ACCEPTED,
    @c_2(value = "in_trip", alternate = ["IN_TRIP"]) IN_TRIP,
    @c_2(value = "delivered", alternate = ["DELIVERED"]) DELIVERED,
    @c_2(value = "cancelled", alternate = ["CANCELLED"]) CANCELLED,
    @c_2(value = "rejected", alternate = ["REJECTED"]) REJECTED,
    @c_2(value = "picked_up", alternate = ["PICKED_UP"]) PICKED_UP,
    @c_2(value = "prepending", alternate = ["PREPENDING"]) PREPENDING,
    @c_2(value = "reserved", alternate = ["RESERVED"]) RESERVED
}
