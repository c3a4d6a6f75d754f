/*
 * Wraps a phone number under the phoneNumber JSON key, nullable and empty by default.
 */
package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName

data class SendOtpModel (
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
)
