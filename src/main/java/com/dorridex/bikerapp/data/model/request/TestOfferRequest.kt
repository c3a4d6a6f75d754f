package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

data class TestOfferRequest(
    @c_2("fcmClientId")
    val fcmToken: String,
    @c_2("bikerId")
    val BikerId: Long
) : BaseRequest() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    @c_2("source")
    val source: String = "biker_app"
}
