package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c

/**
 * [data class] that used to hold information that required to let server know that [Biker] arrived at Pickup terminal
 */
data class ArrivedAtPickUpRequest(
    @c("pickupTerminalId")
    var pickupTerminalId: Long = 0L,
    @c("location")
    var location: AppLocation?,
    @c("bikerId")
    var bikerId: Long = 0L,
    @c("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @c("orderId")
    var orderId: Long = 0L,
    @c("actionResponse")
    var actionResponse: Long? = null
)
