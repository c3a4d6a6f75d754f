package com.dorridex.bikerapp.data.model.response.desiredestination

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as c_2

/**
 * Must be Parcelable because DesireDestinationConfigResponse holds a list of these and is itself
 * Parcelable.
 */
@Parcelize
data class LastFenvoLioLocation(

        @c_2("lat")
        val latitude: Double,

        @c_2("lng")
        val longitude: Double

) : Parcelable
