/*
 * Pairs a national ID with a password, both nullable and defaulting to empty strings.
 */
package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("nationalId")
    var nationalId: String? = "",
    @SerializedName("password")
    var password: String? = ""
)
