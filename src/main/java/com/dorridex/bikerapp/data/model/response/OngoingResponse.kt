package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlin.jvm.Transient

data class OngoingResponse(
    @SerializedName("bikerDeliveryFare") val bikerDeliveryFare: Long?,
    @SerializedName("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Long?,
    @SerializedName("orders") val ordersList: ArrayList<OrderDetailServerModel>?
) {

    /**
     * Not deserialized; starts empty and is kept apart from ordersList.
     */
    @Transient
    var orders: ArrayList<OrderDetail> = arrayListOf()
}
