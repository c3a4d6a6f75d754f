package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so handle a null hasNext or messages explicitly.
 */
data class MessageListData(
    @c_2("page")
    val page: Int?,
    @c_2("has_next")
    val hasNext: Boolean?,
    @c_2("messages")
    val messages: List<Message>?
)
