/*
 * Wraps a single phone number, serialized by Gson under phoneNumber.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(

    @SerializedName("phoneNumber")
    val phoneNumber: String,

    ) : BaseRequest()
