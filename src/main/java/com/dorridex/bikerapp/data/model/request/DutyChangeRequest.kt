package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import serialization.JsonKey

/**
 * Both identifiers are nullable; nothing here requires either to be set.
 */
@StabilityInferred(parameters = 0)
data class DutyChangeRequest(
    @field:JsonKey("bikerId")
    val bikerId: Long?,

    @field:JsonKey("phoneNumber")
    val phoneNumber: String?
) : BaseRequest()
