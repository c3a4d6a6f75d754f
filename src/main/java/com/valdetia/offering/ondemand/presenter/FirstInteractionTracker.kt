/*
 * Measures the time from startTiming to the next recordFirstInteraction and sends it as one
 * analytics event. The start mark is shared state in a singleton. It is cleared before reporting,
 * so later calls send nothing until startTiming runs again.
 */
package com.valdetia.offering.ondemand.presenter

import analytics.EventPayload
import app.clock.getClock
import kotlin.time.Duration
import analytics.reporting.AnalyticsProvider
import kotlinx.datetime.Instant
import kotlinx.datetime.Clock

// Reports once how long it took from startTiming() to the first offer interaction.
internal object FirstInteractionTracker {
    private var startMark: Instant? = null

    fun startTiming() {
        startMark = Clock.getClock().now()
    }

    fun recordFirstInteraction() {
        // This is null if timing never started or was already reported.
        startMark?.let { start ->
            startMark = null
            val duration = Clock.getClock().now() - start
            AnalyticsProvider.get().reportEvent(
                FIRST_INTERACTION_NAME,
                payloadBuilder = {
                    reportDuration(duration)
                },
            )
        }
    }

    private const val FIRST_INTERACTION_NAME = "offer interacted for the first time"

    /**
     * The duration is truncated to whole seconds, so 1.9 s is reported as 1.
     */
    private fun EventPayload.reportDuration(duration: Duration) =
        putLong("duration (s)", duration.inWholeSeconds)
}
