package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Uses the same phoneNumber String key as the OTP login, with password instead.
 */
data class LoginWithPasswordRequest(
    @c_2("phoneNumber") val phoneNumber: String,
    @c_2("password") val password: String
) : BaseRequest()
