/*
 * Lifecycle states of an order, as Gson reads them from JSON.
 */
package com.valdetia.bikerapp.common.enums

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class OrderStatus {
    /**
     * Through the alternate list, each constant accepts both its lowercase name and its uppercase
     * form, so "in_trip" and "IN_TRIP" both give IN_TRIP. When Gson writes the value, it uses the
     * lowercase name.
     */
    @SerializedName("pending", alternate = ["PENDING"]) PENDING,
    @SerializedName("received", alternate = ["RECEIVED"]) RECEIVED,
    @SerializedName("accepted", alternate = ["ACCEPTED"]) ACCEPTED,
    @SerializedName("in_trip", alternate = ["IN_TRIP"]) IN_TRIP,
    @SerializedName("delivered", alternate = ["DELIVERED"]) DELIVERED,
    @SerializedName("cancelled", alternate = ["CANCELLED"]) CANCELLED,
    @SerializedName("rejected", alternate = ["REJECTED"]) REJECTED,
    @SerializedName("picked_up", alternate = ["PICKED_UP"]) PICKED_UP,
    @SerializedName("prepending", alternate = ["PREPENDING"]) PREPENDING,
    @SerializedName("reserved", alternate = ["RESERVED"]) RESERVED
}
