/*
 * Request body pairing a biker id with that biker's refresh token.
 */
package com.valdetia.bikerapp.data.model.response

import com.valdetia.bikerapp.data.model.request.BaseRequest

data class RefreshTokenRequest(
	val bikerId: Long,
	val refreshToken: String
) :BaseRequest()
