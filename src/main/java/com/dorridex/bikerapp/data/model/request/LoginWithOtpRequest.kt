package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both values stay Strings, so leading zeros in the code are kept.
 */
data class LoginWithOtpRequest(
    @c_2("phoneNumber") val phoneNumber: String,
    @c_2("verificationCode") val verificationCode: String
) : BaseRequest()
