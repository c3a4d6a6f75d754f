/*
 * Converts the local auto-arrival models into their Gson API forms. apiInfo gives up with null as
 * soon as any required value is missing, so a partial API record is never built.
 */
@file:JvmName("AutoArrivalTerminalInfoKt")

package com.dorridex.bikerapp.data.model

import com.dorridex.bikerapp.data.model.response.AutoArrivalDetection
import kotlin.math.roundToLong

val AutoArrivalTerminalInfo?.apiInfo: ApiAutoArrivalTerminalInfo?
    get() {
        if (this == null || !detected) return null

        // Rounds to the nearest whole metre; for example 12.6 becomes 13.
        val roundedDistance: Long = distance?.roundToLong() ?: return null
        // Converts milliseconds to seconds before rounding, so 2499 ms gives 2 and 2500 ms gives
        // 3, because roundToLong rounds a half upward.
        val roundedNSecondsAgo: Long = ((passedMillis ?: return null) / 1000.0).roundToLong()

        return ApiAutoArrivalTerminalInfo(
            distance = roundedDistance,
            detectedNSecondsAgo = roundedNSecondsAgo,
            isMock = detectedLocation?.isMock ?: return null
        )
    }

/**
 * Always returns a config, filled with the normalized values from AutoArrivalDetection's getters.
 */
val AutoArrivalDetection.apiInfoConfig: ApiAutoArrivalDetectionConfig
    get() {
        return ApiAutoArrivalDetectionConfig(
            enable = enable,
            maxDistance = getMaxDistanceNormalized(),
            stepDistance = getStepDistanceNormalized(),
            timeStep = getTimeStepNormalized(),
        )
    }
