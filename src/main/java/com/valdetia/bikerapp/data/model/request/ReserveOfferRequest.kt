/*
 * Gson request body to reserve an order offer for a biker, with an optional location.
 */
package com.valdetia.bikerapp.data.model.request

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

) : BaseRequest()
