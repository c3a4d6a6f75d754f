/*
 * Duty-change body that identifies the biker by ID and phone number, either of which may be null.
 * versionCode is inherited.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DutyChangeRequest(
    @field:SerializedName("bikerId")
    val bikerId: Long?,

    @field:SerializedName("phoneNumber")
    val phoneNumber: String?
) : BaseRequest()
