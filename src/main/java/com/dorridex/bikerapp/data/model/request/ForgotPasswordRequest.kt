/*
 * Single-field Gson body that carries the phone number as a string.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
) : BaseRequest()
