/*
 * Gson model for a reservation notification's title, message and uri, all nullable and mutable.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class ReserveNotifData(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("uri")
        var uri: String? = null
)
