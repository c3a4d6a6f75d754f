/*
 * Gson body that sends the biker id and the phone number, both as strings.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LogoutRequest(
    @SerializedName("bikerId") val bikerId: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
) : BaseRequest()
