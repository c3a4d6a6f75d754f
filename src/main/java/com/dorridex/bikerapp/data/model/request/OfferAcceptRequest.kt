/*
 * Gson-serialized request body holding order, biker and customer ids, a test flag and an optional
 * location.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * bikerPhoneNumber alone has no default, so every caller must pass it, possibly null.
 */
data class OfferAcceptRequest(
    @SerializedName("orderId") var orderId: Long = 0,
    @SerializedName("bikerPhoneNumber") var bikerPhoneNumber: String?,
    @SerializedName("bikerId") var bikerId: Long = 0,
    @SerializedName("customerId") var customerId: Long = 0,
    @SerializedName("testOrder") var testOrder: Boolean = false,
    @SerializedName("location") var location: AppLocation? = null,
)
