/*
 * Gson payload for one page of messages, with a has_next flag and a page number.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageListData(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("has_next")
    val hasNext: Boolean?,
    @SerializedName("messages")
    val messages: List<Message>?
)
