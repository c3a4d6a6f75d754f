/*
 * Gson request body that carries one coordinate under the keys lat and lng.
 */
package com.dorridex.bikerapp.data.model.request.desiredestination

import com.google.gson.annotations.SerializedName

data class DesireDestinationEnablementRequest(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double
)
