/*
 * Holds a notification's title, message and uri; all are mutable, nullable and unlike its
 * neighbours not Parcelable.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class InstantCashOutNotifData(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("uri")
    var uri: String? = null
)
