package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c

/**
 * [data class] that used to hold information that required to let server know that [Biker] arrived at DropOff terminal
 */
data class ArrivedAtDropOffRequest(
    var dropOffTerminalId: Long = 0L,
    val location: AppLocation? = null,
    @c("bikerId")
    var bikerId: Long = 0L,
    @c("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @c("orderId")
    var orderId: Long = 0L,
    @c("actionResponse")
    var actionResponse: Long? = null
)
