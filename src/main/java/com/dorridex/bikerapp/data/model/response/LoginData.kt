package com.dorridex.bikerapp.data.model.response

import json.JsonKey

/**
 * Every field is nullable, so callers must check token and refreshToken before use.
 */
data class LoginData(
    @JsonKey("dutyStatus")
    val dutyStatus: String?,
    @JsonKey("bikerId")
    val bikerId: String?,
    @JsonKey("token")
    val token: String?,
    @JsonKey("refreshToken")
    val refreshToken: String?,
)
