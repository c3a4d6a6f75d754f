/*
 * Gson wrapper pairing an optional detection config with the list of detected points.
 */
package com.dorridex.bikerapp.data.model

import com.google.gson.annotations.SerializedName

data class ApiGeoFenceData(
    @field:SerializedName("c") val config: ApiAutoArrivalDetectionConfig?,
    @field:SerializedName("dp") val detectedPoints: List<ApiAutoArrivalTerminalInfo>
)
