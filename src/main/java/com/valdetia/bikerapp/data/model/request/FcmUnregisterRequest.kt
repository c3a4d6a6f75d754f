/*
 * Holds biker id, client id and phone number, each typed as Long, unlike FcmRegisterRequest, where
 * clientId is a String.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class FcmUnregisterRequest(
    @SerializedName("bikerId")
    val bikerId: Long,
    @SerializedName("clientId")
    val clientId: Long,
    @SerializedName("phoneNumber")
    val phoneNumber: Long,
) : BaseRequest()
