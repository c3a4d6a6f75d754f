package com.dorridex.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Latitude, longitude and the fix's own time, copied from a Location.
 */
data class PositionUpdateLocationData(
    @c_2("lat")
    val lat: Double,

    @c_2("lng")
    val lng: Double,

    @c_2("time")
    val time: Long,
)
