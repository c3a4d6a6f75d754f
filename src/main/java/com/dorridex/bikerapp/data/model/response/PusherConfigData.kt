package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKey

/**
 * Parcelable for passing in a Bundle; channels defaults to an empty list.
 */
@Parcelize
data class PusherConfigData(
    @JsonKey("enabled") val enable: Boolean?,
    @JsonKey("apiKey") val apiKey: String?,
    @JsonKey("cluster") val cluster: String?,
    @JsonKey("authUrl") val authUrl: String?,
    @JsonKey("channels") val channels: List<String> = emptyList()
) : Parcelable
