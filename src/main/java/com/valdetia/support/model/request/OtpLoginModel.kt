/*
 * OTP login body pairing a phone number with a verification code; both are mutable, nullable and
 * start empty.
 */
package com.valdetia.support.model.request

import com.google.gson.annotations.SerializedName

internal data class OtpLoginModel(
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
    @SerializedName("verificationCode")
    var verificationCode: String? = ""
)
