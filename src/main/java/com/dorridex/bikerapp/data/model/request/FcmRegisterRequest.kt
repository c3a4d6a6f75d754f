/*
 * Registration body whose token property is serialized under the JSON name clientId, alongside a
 * nullable biker ID and the inherited versionCode.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class FcmRegisterRequest(
    @field:SerializedName("bikerId") val bikerId: String?,
    @field:SerializedName("clientId") val token: String
) : BaseRequest()
