package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Timeout and keep-alive are in seconds; topics is empty when construction omits it.
 */
@Parcelize
data class EmqxConfigData(
    @SerializedName("enable") val enable: Boolean?,
    @SerializedName("timeout") val timeoutInSeconds: Int?,
    @SerializedName("keepAlive") val keepAliveInSeconds: Int?,
    @SerializedName("brokerUrl") val brokerUrl: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("topic") val topics: List<String> = emptyList()
) : Parcelable
