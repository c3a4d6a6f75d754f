/*
 * Gson envelope that pairs a status code with a page of messages.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageListResponse(
    @SerializedName("status")
    val status:Int?,
    @SerializedName("data")
    val data: MessageListData?
)
