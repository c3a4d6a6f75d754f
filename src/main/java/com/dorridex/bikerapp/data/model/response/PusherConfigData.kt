/*
 * Holds the Pusher realtime connection settings read from JSON, and is Parcelable so it can be
 * passed between Android components.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "enabled" is read into the property named enable.
 */
@Parcelize
data class PusherConfigData(
    @SerializedName("enabled") val enable: Boolean?,
    @SerializedName("apiKey") val apiKey: String?,
    @SerializedName("cluster") val cluster: String?,
    @SerializedName("authUrl") val authUrl: String?,
    @SerializedName("channels") val channels: List<String> = emptyList()
) : Parcelable
