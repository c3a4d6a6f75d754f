/*
 * Request carrying only a required phone number under the key phoneNumber.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class OtpRequest (
    @SerializedName(value = "phoneNumber")
    val phoneNumber: String
) : BaseRequest()
