/*
 * Holds one lat/lng pair parsed from JSON. It is Parcelable so a list of them can be parcelled
 * inside DesireDestinationConfigResponse.
 */
package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class LastFenvoLioLocation(

        @SerializedName("lat")
        val latitude: Double,

        @SerializedName("lng")
        val longitude: Double

) : Parcelable
