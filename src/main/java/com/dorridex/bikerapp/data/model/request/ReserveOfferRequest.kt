package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults of 0, false and null let it be built empty and filled later.
 */
data class ReserveOfferRequest(
    @c_2("bikerId")
    var bikerId: Long = 0,

    @c_2("orderId")
    var orderId: Long = 0,

    @c_2("testOrder")
    var testOrder: Boolean = false,

    @c_2("location")
    var location: AppLocation? = null
) :
    BaseRequest()
