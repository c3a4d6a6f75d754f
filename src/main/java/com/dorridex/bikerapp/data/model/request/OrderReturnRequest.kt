package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * location defaults to a fresh AppLocation, never null, and has no c_2 key.
 */
data class OrderReturnRequest(
    var location: AppLocation? = AppLocation(),
    @c_2("bikerId") var bikerId: Long = 0,
    @c_2("bikerPhoneNumber") var bikerPhoneNumber: String = "",
    @c_2("orderId") var orderId: Long = 0,
    @c_2("actionResponse") var actionResponse: Long? = null,
)
