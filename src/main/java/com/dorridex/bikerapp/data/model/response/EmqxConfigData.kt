package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Timeout and keep-alive are in seconds; topics is empty when construction omits it.
 */
@Parcelize
data class EmqxConfigData(
    @c_2("enable") val enable: Boolean?,
    @c_2("timeout") val timeoutInSeconds: Int?,
    @c_2("keepAlive") val keepAliveInSeconds: Int?,
    @c_2("brokerUrl") val brokerUrl: String?,
    @c_2("username") val username: String?,
    @c_2("password") val password: String?,
    @c_2("topic") val topics: List<String> = emptyList()
) : Parcelable
