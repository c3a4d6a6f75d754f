package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import serialization.JsonKey

/**
 * Besides bikerId, the body also carries the inherited versionCode.
 */
@StabilityInferred(parameters = 0)
data class CurrentBalanceRequest(
    @field:JsonKey("bikerId") val bikerId: Long
) : BaseRequest()
