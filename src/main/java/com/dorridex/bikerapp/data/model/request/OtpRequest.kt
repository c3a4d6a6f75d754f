package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * phoneNumber is immutable and has no default, so it is always supplied.
 */
data class OtpRequest (
    @c_2(value = "phoneNumber")
    val phoneNumber: String
) : BaseRequest()
