/*
 * Gson body that pairs a phone number with a verification code, both as strings.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginWithOtpRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("verificationCode") val verificationCode: String
) : BaseRequest()
