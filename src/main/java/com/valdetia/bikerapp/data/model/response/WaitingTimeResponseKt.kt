/*
 * Extensions on WaitingTimeResponse that give the delay before the next API call and the time left
 * until the timer's end, plus a parser for timestamp strings.
 */
@file:JvmName("WaitingTimeResponseKt")

package com.valdetia.bikerapp.data.model.response

import com.valdetia.bikerapp.common.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

val WaitingTimeResponse?.getApiRepeatDelay: Long
    get() {
        var delay: Long = -1

        this?.let { response ->
            response.timer?.let { timer ->
                if (timer.isStopWatch) {
                    // A stopwatch waits for the smaller of currentSeconds and the time left,
                    // capped at one polling interval; e.g. 30 s, 20000 ms left and a 10 s interval
                    // give 10000 ms.
                    delay = (min((timer.currentSeconds * 1000L), response.remainingTime))
                        .coerceAtMost(timer.pollingIntervalSeconds * 1000L)
                } else {
                    delay = (timer.pollingIntervalSeconds + 2L) * 1000L
                }
            }
        }

        // Ensure a default fallback if logic results in invalid delay
        if (delay <= 0L) delay = 5 * 60_000L  // 5 minutes

        return delay
    }

/**
 * A missing endTimeMs counts as 0, so the result is negative and a stopwatch delay falls back to
 * five minutes.
 */
val WaitingTimeResponse.remainingTime: Long
    get() = (timer?.endTimeMs ?: 0L) - TimeUtils.now()

fun parseWaitingTimeDates(dateString: String?): Date? {
    dateString?.let {
        val dataFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
        return try {
            dataFormat.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    return null
}
