/*
 * Pairs a biker id with a refresh token as a BaseRequest subtype.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.data.model.request.BaseRequest

data class RefreshTokenRequest(
    val bikerId: Long,
    val refreshToken: String
) : BaseRequest()
