/*
 * Gson-serialized point: latitude, longitude and fix time in milliseconds, under the keys lat, lng
 * and time.
 */
package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class PositionUpdateLocationData(
    @SerializedName("lat")
    val lat: Double,

    @SerializedName("lng")
    val lng: Double,

    @SerializedName("time")
    val time: Long,
)
