/*
 * Kept Gson-mapped enum of order statuses; each constant parses from its lowercase JSON name or,
 * through alternate, its uppercase form, while writing always uses lowercase.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class OrderStatus {
    /**
     * A new status needs both spellings here, e.g. "in_trip" and "IN_TRIP" both parse to IN_TRIP,
     * while mixed casing such as "In_Trip" does not match.
     */
    @SerializedName(value = "pending", alternate = ["PENDING"]) PENDING,
    @SerializedName(value = "received", alternate = ["RECEIVED"]) RECEIVED,
    @SerializedName(value = "accepted", alternate = ["ACCEPTED"]) ACCEPTED,
    @SerializedName(value = "in_trip", alternate = ["IN_TRIP"]) IN_TRIP,
    @SerializedName(value = "delivered", alternate = ["DELIVERED"]) DELIVERED,
    @SerializedName(value = "cancelled", alternate = ["CANCELLED"]) CANCELLED,
    @SerializedName(value = "rejected", alternate = ["REJECTED"]) REJECTED,
    @SerializedName(value = "picked_up", alternate = ["PICKED_UP"]) PICKED_UP,
    @SerializedName(value = "prepending", alternate = ["PREPENDING"]) PREPENDING,
    @SerializedName(value = "reserved", alternate = ["RESERVED"]) RESERVED
}
