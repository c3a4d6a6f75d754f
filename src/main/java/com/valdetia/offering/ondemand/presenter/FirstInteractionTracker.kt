package com.valdetia.offering.ondemand.presenter

import analytics.EventPayload
import app.clock.getClock
import duration.Duration
import analytics.reporting.AnalyticsProvider
import kotlinx.datetime.Instant
import time.default

// Reports once how long it took from startTiming() to the first offer interaction.
internal object FirstInteractionTracker {
    private var startMark: Instant? = null

    /**
     * Calling this again restarts timing and discards any start not yet reported.
     */
    fun startTiming() {
        startMark = getClock(default).clock()
    }

    fun recordFirstInteraction() {
        startMark?.let { start ->
            startMark = null
            val duration = getClock(default).clock().elapsedSince(start)
            AnalyticsProvider.get().reportEvent(
                FIRST_INTERACTION_NAME,
                builder = {
                    reportDuration(duration)
                },
            )
        }
    }

    private const val FIRST_INTERACTION_NAME = "offer interacted for the first time"

    private fun EventPayload.reportDuration(duration: Duration) =
        putLong("duration (s)", duration.toSeconds())
}
