package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields start as empty strings, but either may later be set to null.
 */
data class OtpLoginModel (
    @c_2("phoneNumber")
    var phoneNumber: String? = "",
    @c_2("verificationCode")
    var verificationCode: String? = "",
)
