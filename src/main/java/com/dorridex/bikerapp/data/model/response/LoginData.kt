/*
 * Carries the duty status, the biker id and the token pair that Gson reads from a login response.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("dutyStatus")
    val dutyStatus: String?,
    @SerializedName("bikerId")
    val bikerId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
)
