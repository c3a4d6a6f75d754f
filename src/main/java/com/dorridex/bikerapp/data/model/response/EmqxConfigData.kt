/*
 * Carries MQTT broker settings read from JSON. Parcelize generates the Parcelable code, so the
 * object can be put into a Bundle or Intent. Every field except topics defaults to null, and
 * topics defaults to an empty list.
 */
package com.dorridex.bikerapp.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "topic" fills the list property topics.
 */
@Parcelize
data class EmqxConfigData(
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("timeout") val timeoutInSeconds: Int? = null,
    @SerializedName("keepAlive") val keepAliveInSeconds: Int? = null,
    @SerializedName("brokerUrl") val brokerUrl: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("topic") val topics: List<String> = emptyList()
) : Parcelable
