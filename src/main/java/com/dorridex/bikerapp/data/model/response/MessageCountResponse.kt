package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so callers must handle a missing status or data.
 */
data class MessageCountResponse (
    @c_2("data")
    val data: MessageCountResponseData?,

    @c_2("status")
    val status: Int?
)
