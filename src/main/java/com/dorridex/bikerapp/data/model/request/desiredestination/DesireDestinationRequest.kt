/*
 * Gson request body that pairs a coordinate, keyed lat and lng, with a title.
 */
package com.dorridex.bikerapp.data.model.request.desiredestination

import com.google.gson.annotations.SerializedName

data class DesireDestinationRequest(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
    @SerializedName("title") val title: String
)
