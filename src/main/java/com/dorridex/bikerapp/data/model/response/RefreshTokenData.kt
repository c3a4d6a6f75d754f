package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both tokens are non-null Strings with no defaults, so both must be supplied.
 */
data class RefreshTokenData(
    @c_2("token")
    val token: String,
    @c_2("refreshToken")
    val refreshToken: String
)
