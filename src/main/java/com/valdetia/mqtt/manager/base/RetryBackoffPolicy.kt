package com.valdetia.mqtt.manager.base

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import retry.RetryPolicy

/**
 * Failure delays are 5, 10, 20, 40, 80 and 120 seconds. A success does not move the index; only
 * reset() restarts the sequence.
 */
class RetryBackoffPolicy : RetryPolicy {
    var attemptIndex: Int = 0

    // Delays used one after another on failures; the last one repeats once reached.
    val delays: List<Duration> = listOf(5, 10, 20, 40, 80, 120).map { it.seconds }

    override fun reset() {
        attemptIndex = 0
    }

    override fun nextDelay(success: Boolean): Int {
        if (success) {
            return 1000
        }
        // attemptIndex is public, so any value past the end is clamped to the last index before it
        // is read.
        if (attemptIndex > delays.lastIndex) {
            attemptIndex = delays.lastIndex
        }
        val duration = delays[attemptIndex]
        // The index stops at the last slot, so the sixth failure and every later one return 120.
        if (attemptIndex < delays.size - 1) {
            attemptIndex++
        }
        // Whole seconds, so the first failure after reset returns 5.
        return duration.toInt(DurationUnit.SECONDS)
    }
}
