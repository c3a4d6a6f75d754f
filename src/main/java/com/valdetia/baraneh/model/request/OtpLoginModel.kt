/*
 * Pairs a phone number with a verification code, each nullable and defaulting to empty.
 */
package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName

data class OtpLoginModel (
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
    @SerializedName("verificationCode")
    var verificationCode: String? = "",
)
