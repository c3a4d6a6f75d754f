/*
 * Gson model for one detected terminal point: rounded distance, whole seconds elapsed and a mock
 * flag.
 */
package com.dorridex.bikerapp.data.model

import com.google.gson.annotations.SerializedName

data class ApiAutoArrivalTerminalInfo(
    @field:SerializedName("d") val distance: Long,
    @field:SerializedName("t") val detectedNSecondsAgo: Long,
    @field:SerializedName("m") val isMock: Boolean,
)
