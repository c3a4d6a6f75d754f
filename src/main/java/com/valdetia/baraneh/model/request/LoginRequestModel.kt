package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to empty strings, yet stay nullable and reassignable.
 */
data class LoginRequestModel(
    @c_2("nationalId")
    var nationalId: String? = "",
    @c_2("password")
    var password: String? = ""
)
