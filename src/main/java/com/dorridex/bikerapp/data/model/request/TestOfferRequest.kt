/*
 * Test-offer request body; the token is sent under fcmClientId.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class TestOfferRequest(
    @SerializedName("fcmClientId")
    val fcmToken: String,
    @SerializedName("bikerId")
    val BikerId: Long
) : BaseRequest() {
    /**
     * Declared in the body, so data-class equals and copy ignore it.
     */
    @SerializedName("source")
    val source: String = "biker_app"
}
