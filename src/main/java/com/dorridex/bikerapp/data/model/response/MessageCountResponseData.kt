/*
 * Gson payload holding a count, which is null when the JSON omits it.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageCountResponseData (
    @SerializedName("count")
    val count: Int?
)
