/*
 * Gson body that pairs a phone number with a password under matching JSON keys.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class LoginWithPasswordRequest(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("password") val password: String
) : BaseRequest()
