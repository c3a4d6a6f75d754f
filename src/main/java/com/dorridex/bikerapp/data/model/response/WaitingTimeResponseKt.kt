/*
 * Works out how long to wait before repeating the API call and how much of the timer is left, and
 * parses the response's timestamps.
 */
@file:JvmName("WaitingTimeResponseKt")

package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.util.TimeUtil

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.min

val WaitingTimeResponse?.getApiRepeatDelay: Long
    get() {
        var delay = 0L
        if (this != null) {
            if (this.timer?.isStopWatch == true) {
                // For a stopwatch the delay is the smallest of current seconds, time left and
                // polling interval, all in ms; e.g. 30 s, 20000 ms left and 60 s give 20000.
                delay = min(
                    min((this.timer.currentSeconds * 1000L), this.remainingTime),
                    (this.timer.pollingIntervalSeconds * 1000L))
            } else {
                // Otherwise the delay is the polling interval plus two seconds; a missing timer
                // gives (-2 + 2) * 1000 = 0, which falls back below.
                delay = ((this.timer?.pollingIntervalSeconds ?: -2) + 2L) * 1000L
            }
        } else {
            delay = -1L
        }
        // Falls back to five minutes
        return if (delay <= 0L) 300000L else delay
    }

/**
 * Negative once the end time has passed, which pushes a stopwatch delay into the fallback.
 */
val WaitingTimeResponse.remainingTime: Long
    get() = (this.timer?.endTimeMs ?: 0L) - TimeUtil.getCurrentMillis()


internal fun parseWaitingTimeDates(str: String?): Date? {
    if (str == null) return null
    // A new formatter is built on each call, and any parse failure returns null.
    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
    return try {
        sdf.parse(str)
    } catch (e: Exception) {
        null
    }
}
