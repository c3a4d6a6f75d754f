package com.valdetia.baraneh.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds phoneNumber only; it starts empty and may later be set to null.
 */
data class SendOtpModel (
    @c_2("phoneNumber")
    var phoneNumber: String? = "",
)
