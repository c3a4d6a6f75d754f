/*
 * Gson body requesting a test offer; source is always sent as biker_app alongside the token and
 * biker id.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class TestOfferRequest(
    @SerializedName("fcmClientId")
    val fcmToken: String,
    @SerializedName("bikerId")
    val BikerId: Long,
) : BaseRequest() {
    @SerializedName("source")
    val source: String = "biker_app"
}
