package com.dorridex.bikerapp.data.model

import serialization.JsonKey

/**
 * Config may be null while detected points are still sent.
 */
data class ApiGeoFenceData(
    @field:JsonKey("c") val config: ApiAutoArrivalDetectionConfig?,
    @field:JsonKey("dp") val detectedPoints: List<ApiAutoArrivalTerminalInfo>
)
