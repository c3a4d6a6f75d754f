package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * [data class] that used to hold information that required to let server know that [Biker] arrived at Pickup terminal
 */
data class ArrivedAtPickUpRequest(
    @SerializedName("pickupTerminalId")
    var pickupTerminalId: Long = 0L,
    @SerializedName("location")
    var location: AppLocation?,
    @SerializedName("bikerId")
    var bikerId: Long = 0L,
    @SerializedName("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("actionResponse")
    var actionResponse: Long? = null
)
