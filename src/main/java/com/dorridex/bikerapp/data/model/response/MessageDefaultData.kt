/*
 * Gson payload carrying a single message string, which is null when absent.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageDefaultData(
    @SerializedName("message")
    val message: String?
)
