package com.dorridex.bikerapp.data.model

import serialization.JsonKey

/**
 * Distance and age are whole numbers, rounded from the detected location's float metres and
 * elapsed milliseconds.
 */
data class ApiAutoArrivalTerminalInfo(
    @field:JsonKey("d") val distance: Long,
    @field:JsonKey("t") val detectedNSecondsAgo: Long,
    @field:JsonKey("m") val isMock: Boolean,
)
