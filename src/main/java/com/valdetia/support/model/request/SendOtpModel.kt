/*
 * Gson-keyed body holding one mutable, nullable phone number that defaults to empty.
 */
package com.valdetia.support.model.request

import com.google.gson.annotations.SerializedName

internal data class SendOtpModel(
    @SerializedName("phoneNumber")
    var phoneNumber: String? = ""
)
