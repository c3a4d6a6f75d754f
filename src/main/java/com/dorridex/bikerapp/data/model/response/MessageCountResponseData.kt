package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * count is nullable, so callers have to pick their own default.
 */
data class MessageCountResponseData (
    @c_2("count")
    val count: Int?
)
