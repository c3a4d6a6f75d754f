/*
 * Carries Pusher connection settings read through Gson, and is Parcelable so it can be passed
 * between Android components; channels defaults to an empty list when omitted at construction.
 */
package com.valdetia.bikerapp.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PusherConfigData (
    @SerializedName("enabled") val enable : Boolean?,
    @SerializedName("apiKey") val apiKey : String?,
    @SerializedName("cluster") val cluster : String?,
    @SerializedName("authUrl") val authUrl : String?,
    @SerializedName("channels") val channels : List<String> = emptyList()
    ) : Parcelable
