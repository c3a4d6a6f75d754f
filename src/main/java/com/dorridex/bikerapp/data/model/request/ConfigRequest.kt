package com.dorridex.bikerapp.data.model.request

import androidx.compose.runtime.internal.StabilityInferred
import com.dorridex.bikerapp.common.util.TimeUtils
import serialization.JsonKey
import java.util.TimeZone

/**
 * Time and zone defaults take the device clock and zone when the object is built, not when sent.
 */
@StabilityInferred(parameters = 0)
data class ConfigRequest(
    @field:JsonKey("bikerId")
    val bikerId: Long,

    @field:JsonKey("emqxClientId")
    val emqxClientId: String,

    @field:JsonKey("systemCurrentTimeMillis")
    val systemCurrentTimeMillis: Long = TimeUtils.getCurrentMillis(),

    @field:JsonKey("zone")
    val zone: String = TimeZone.getDefault().id,

    @field:JsonKey("snappRefreshToken")
    val snappRefreshToken: Boolean = false
) : BaseRequest()
