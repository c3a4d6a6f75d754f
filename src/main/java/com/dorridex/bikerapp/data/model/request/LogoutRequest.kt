package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * bikerId is a String here, while other requests hold it as Long.
 */
data class LogoutRequest(
    @c_2("bikerId") val bikerId: String,
    @c_2("phoneNumber") val phoneNumber: String,
) : BaseRequest()
