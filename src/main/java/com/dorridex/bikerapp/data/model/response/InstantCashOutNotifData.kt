package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike its siblings this is not Parcelable, and every field defaults to null.
 */
data class InstantCashOutNotifData(
    @c_2("title")
    var title: String? = null,

    @c_2("message")
    var message: String? = null,

    @c_2("uri")
    var uri: String? = null
)
