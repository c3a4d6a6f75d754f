/*
 * Pairs a phone number with a verification code, both strings under matching Gson names.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginWithOtpRequest(

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    @SerializedName("verificationCode")
    val verificationCode: String,

    ) : BaseRequest()
