/*
 * Request body for reserving an order offer; every field is mutable and has a default, so an empty
 * instance can be filled in later.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ReserveOfferRequest(
    @SerializedName("bikerId")
    var bikerId: Long = 0,

    @SerializedName("orderId")
    var orderId: Long = 0,

    @SerializedName("testOrder")
    var testOrder: Boolean = false,

    @SerializedName("location")
    var location: AppLocation? = null
) :
    BaseRequest()
