/*
 * Gson model for the auto-arrival detection settings, serialized under short JSON keys with false
 * and zero defaults.
 */
package com.dorridex.bikerapp.data.model

import com.google.gson.annotations.SerializedName

data class ApiAutoArrivalDetectionConfig(
    @field:SerializedName("e") val enable: Boolean = false,
    @field:SerializedName("md") val maxDistance: Double = 0.0,
    @field:SerializedName("sd") val stepDistance: Double = 0.0,
    @field:SerializedName("ts") val timeStep: Double = 0.0,
)
