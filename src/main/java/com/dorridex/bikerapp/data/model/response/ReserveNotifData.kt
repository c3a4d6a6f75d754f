/*
 * Holds the title, message and uri of a notification, and @field places each Gson name on the
 * backing field.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ReserveNotifData(
        @field:SerializedName("title")
        var title: String? = null,
        @field:SerializedName("message")
        var message: String? = null,
        @field:SerializedName("uri")
        var uri: String? = null
)
