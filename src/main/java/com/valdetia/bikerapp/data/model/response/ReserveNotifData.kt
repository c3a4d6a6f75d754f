package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Every field is nullable, so a notification may lack a title, message or uri.
 */
data class ReserveNotifData(
        @c("title")
        var title: String? = null,
        @c("message")
        var message: String? = null,
        @c("uri")
        var uri: String? = null
)
