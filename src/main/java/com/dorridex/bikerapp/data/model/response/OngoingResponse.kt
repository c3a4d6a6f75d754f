/*
 * Ongoing orders response holding fares and the raw server orders. Kotlin's Transient makes the
 * orders field transient, so Gson skips it by default and it starts empty.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlin.jvm.Transient

data class OngoingResponse(
    @SerializedName("bikerDeliveryFare") val bikerDeliveryFare: Long? = null,
    @SerializedName("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Long? = null,
    @SerializedName("orders") val ordersList: ArrayList<OrderDetailServerModel>? = null
) {

    @Transient
    var orders: ArrayList<OrderDetail> = arrayListOf()
}
