/*
 * Pairs a phone number with a password, both strings under matching Gson names.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginWithPasswordRequest(

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("password")
    val password: String,

    ) : BaseRequest()
