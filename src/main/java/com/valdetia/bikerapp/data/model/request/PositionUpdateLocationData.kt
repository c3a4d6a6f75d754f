/*
 * Latitude and longitude pair serialized as the JSON keys lat and lng.
 */
package com.valdetia.bikerapp.data.model.request

import com.google.gson.annotations.SerializedName

data class PositionUpdateLocationData(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)
