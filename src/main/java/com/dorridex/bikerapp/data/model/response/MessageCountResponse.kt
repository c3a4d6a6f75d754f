/*
 * Gson envelope that pairs a status code with the message count payload.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageCountResponse (
    @SerializedName("data")
    val data: MessageCountResponseData?,

    @SerializedName("status")
    val status: Int?
)
