package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are mutable, nullable and default to null, so an empty instance is valid.
 */
data class ReserveNotifData(
        @field:c_2("title")
        var title: String? = null,
        @field:c_2("message")
        var message: String? = null,
        @field:c_2("uri")
        var uri: String? = null
)
