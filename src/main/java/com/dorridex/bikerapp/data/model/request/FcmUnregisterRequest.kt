package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three ids are Long here, phoneNumber included, unlike the String phone in login requests.
 */
data class FcmUnregisterRequest(
    @c_2("bikerId") val bikerId: Long,
    @c_2("clientId") val clientId: Long,
    @c_2("phoneNumber") val phoneNumber: Long

) : BaseRequest()
