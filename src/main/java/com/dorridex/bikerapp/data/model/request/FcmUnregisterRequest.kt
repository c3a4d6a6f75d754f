/*
 * Gson request body that carries biker, client and phone identifiers under explicit JSON keys.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class FcmUnregisterRequest(
    @SerializedName("bikerId") val bikerId: Long,
    @SerializedName("clientId") val clientId: Long,
    @SerializedName("phoneNumber") val phoneNumber: Long

) : BaseRequest()
