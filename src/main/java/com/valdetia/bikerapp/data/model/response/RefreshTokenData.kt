package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName as c

data class RefreshTokenData(
	@c("token")
	val token: String,
	@c("refreshToken")
	val refreshToken: String
)
