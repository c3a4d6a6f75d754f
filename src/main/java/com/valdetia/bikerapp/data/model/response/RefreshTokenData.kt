/*
 * Gson model holding an access token and its refresh token.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
	@SerializedName("token")
	val token: String,
	@SerializedName("refreshToken")
	val refreshToken: String
)
