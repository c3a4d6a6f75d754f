/*
 * Body carrying a token and a refresh token as mutable, nullable strings that default to empty.
 */
package com.valdetia.support.model.request

import com.google.gson.annotations.SerializedName

internal data class RefreshTokenRequestModel(
    @SerializedName("token")
    var token: String? = "",
    @SerializedName("refreshToken")
    var refreshToken: String? = ""
)
