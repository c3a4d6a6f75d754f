package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * status and data are nullable, so check data before reading messages.
 */
data class MessageListResponse(
    @c_2("status")
    val status:Int?,
    @c_2("data")
    val data: MessageListData?
)
