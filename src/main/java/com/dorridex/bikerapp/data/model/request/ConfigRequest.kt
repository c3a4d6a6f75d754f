/*
 * Configuration request body. The caller supplies bikerId and emqxClientId, while the current
 * clock reading and the default time-zone ID are captured as defaults when the object is built.
 * The snappRefreshToken flag defaults to false, and versionCode is inherited.
 */
package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.common.util.TimeUtil
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

@StabilityInferred(parameters = 0)
data class ConfigRequest(
    @field:SerializedName("bikerId")
    val bikerId: Long,

    @field:SerializedName("emqxClientId")
    val emqxClientId: String,

    @field:SerializedName("systemCurrentTimeMillis")
    val systemCurrentTimeMillis: Long = TimeUtil.getCurrentMillis(),

    @field:SerializedName("zone")
    val zone: String = TimeZone.getDefault().id,

    @field:SerializedName("snappRefreshToken")
    val snappRefreshToken: Boolean = false
) : BaseRequest()
