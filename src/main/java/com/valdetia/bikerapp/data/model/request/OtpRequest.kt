/*
 * Wraps one required phone number, which Gson writes under the key phoneNumber.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class OtpRequest(
    @SerializedName("phoneNumber")
    val phoneNumber: String
)  :  BaseRequest()
