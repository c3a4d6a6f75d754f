package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList
import kotlin.jvm.Transient

data class OngoingResponse(
    @c_2("bikerDeliveryFare") val bikerDeliveryFare: Long?,
    @c_2("bikerDeliveryFareAfterCommission") val bikerDeliveryFareAfterCommission: Long?,
    @c_2("orders") val ordersList: ArrayList<OrderDetailServerModel>?
) {

    /**
     * Not deserialized; starts empty and is kept apart from ordersList.
     */
    @Transient
    var orders: ArrayList<OrderDetail> = arrayListOf()
}
