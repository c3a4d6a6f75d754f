package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * [data class] that used to hold information that required to let server know that [Biker] arrived at DropOff terminal
 */
data class ArrivedAtDropOffRequest(
    var dropOffTerminalId: Long = 0L,
    val location: AppLocation? = null,
    @SerializedName("bikerId")
    var bikerId: Long = 0L,
    @SerializedName("bikerPhoneNumber")
    var bikerPhoneNumber: String = "",
    @SerializedName("orderId")
    var orderId: Long = 0L,
    @SerializedName("actionResponse")
    var actionResponse: Long? = null
)
