/*
 * Carries the token pair that Gson maps from the token and refreshToken keys.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @SerializedName("token")
    val token: String,
    @SerializedName("refreshToken")
    val refreshToken: String
)
