package com.dorridex.bikerapp.data.model

import serialization.JsonKey

/**
 * Every field has a default, so an instance built with no arguments is disabled, with all limits
 * at zero.
 */
data class ApiAutoArrivalDetectionConfig(
    @field:JsonKey("e") val enable: Boolean = false,
    @field:JsonKey("md") val maxDistance: Double = 0.0,
    @field:JsonKey("sd") val stepDistance: Double = 0.0,
    @field:JsonKey("ts") val timeStep: Double = 0.0,
)
