package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * location has no default and must be passed, even null; actionResponse defaults null.
 */
data class PickedUpRequest(
    @c_2("pickupTerminalId") var pickupTerminalId: Long = 0,
    @c_2("location") var location: AppLocation?,
    @c_2("bikerId") var bikerId: Long = 0,
    @c_2("bikerPhoneNumber") var bikerPhoneNumber: String = "",
    @c_2("orderId") var orderId: Long = 0,
    @c_2("actionResponse") var actionResponse: Long? = null,
)
