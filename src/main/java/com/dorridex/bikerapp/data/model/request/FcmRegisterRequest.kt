package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import serialization.JsonKey

/**
 * The token property is sent under the key clientId, not token.
 */
@StabilityInferred(parameters = 0)
data class FcmRegisterRequest(
    @field:JsonKey("bikerId") val bikerId: String?,
    @field:JsonKey("clientId") val token: String
) : BaseRequest()
