/*
 * Carries a biker id and a push token; the token property is serialized under the name clientId.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class FcmRegisterRequest(
    @SerializedName("bikerId")
    val bikerId: String?,
    @SerializedName("clientId")
    val token: String,
) : BaseRequest()
