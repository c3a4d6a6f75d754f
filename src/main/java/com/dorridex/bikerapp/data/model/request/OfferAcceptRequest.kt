package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * bikerPhoneNumber has no default, so every caller must pass it, even as null.
 */
data class OfferAcceptRequest(
    @c_2("orderId") var orderId: Long = 0,
    @c_2("bikerPhoneNumber") var bikerPhoneNumber: String?,
    @c_2("bikerId") var bikerId: Long = 0,
    @c_2("customerId") var customerId: Long = 0,
    @c_2("testOrder") var testOrder: Boolean = false,
    @c_2("location") var location: AppLocation? = null,
)
