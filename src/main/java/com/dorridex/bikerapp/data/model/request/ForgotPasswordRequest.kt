package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Carries only the phone number, as a String, with no biker id.
 */
data class ForgotPasswordRequest(
    @c_2("phoneNumber") val phoneNumber: String
) : BaseRequest()
