/*
 * Gson envelope with a non-null status and an optional string payload.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageSeenResponse(
    @SerializedName("status")
    val status: Int,

    @SerializedName("data")
    val data: String?,

)
