package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent JSON keys null.
 */
data class LoginData(
    @SerializedName("dutyStatus")
    val dutyStatus: String?,
    @SerializedName("bikerId")
    val bikerId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?
)
