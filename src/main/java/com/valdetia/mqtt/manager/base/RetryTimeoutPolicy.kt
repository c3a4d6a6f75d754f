/*
 * Hands out timeout counters that all share one attempt count on the policy and derive their ping
 * settings from the duration they were created with.
 */
package com.valdetia.mqtt.manager.base

import kotlin.time.Duration
import kotlin.time.DurationUnit
import manager.TimeoutPolicy
import connecttimeout.TimeoutCounter

class RetryTimeoutPolicy : TimeoutPolicy {
    private var attempts = 0

    override fun createCounter(duration: Duration?): TimeoutCounter {
        return AttemptTracker(duration, this)
    }

    private class AttemptTracker(
        private val duration: Duration?,
        private val policy: RetryTimeoutPolicy
    ) : TimeoutCounter {
        override fun reset() {
            policy.attempts = 0
        }

        override fun onAttempt(success: Boolean) {
            // Counts every attempt, successful or not; reset sets the shared count back to 0.
            policy.attempts++
        }

        override fun getPingInterval(): Int {
            // Returns the duration in whole seconds, so 45 seconds gives 45, and returns 20 when
            // no duration is given; getPingTimeout follows the same rule.
            return duration?.toInt(DurationUnit.SECONDS) ?: 20
        }

        override fun getPingTimeout(): Int {
            return duration?.toInt(DurationUnit.SECONDS) ?: 20
        }
    }

    companion object
}
