/*
 * Balance query body carrying only the biker ID plus the inherited versionCode.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CurrentBalanceRequest(
    @field:SerializedName("bikerId") val bikerId: Long
) : BaseRequest()
