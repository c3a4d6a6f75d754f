package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * location defaults to a fresh AppLocation, never null, and has no SerializedName key.
 */
data class OrderReturnRequest(
    var location: AppLocation? = AppLocation(),
    @SerializedName("bikerId") var bikerId: Long = 0,
    @SerializedName("bikerPhoneNumber") var bikerPhoneNumber: String = "",
    @SerializedName("orderId") var orderId: Long = 0,
    @SerializedName("actionResponse") var actionResponse: Long? = null,
)
