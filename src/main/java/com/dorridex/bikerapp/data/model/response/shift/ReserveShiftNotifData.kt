/*
 * Holds the title, message and uri of a shift reservation notification; each is nullable, mutable
 * and defaults to null.
 */
package com.dorridex.bikerapp.data.model.response.shift

import com.google.gson.annotations.SerializedName

data class ReserveShiftNotifData(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("uri")
    var uri: String? = null,

)
