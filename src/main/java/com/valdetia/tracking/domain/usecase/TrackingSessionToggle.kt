package com.valdetia.tracking.domain.usecase

import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import app.clock.getClock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Per-session counter of sent locations, measured from the last reset() or report(); the state is process-wide
 * because this is an object.
 */
object TrackingSessionToggle {
  private var startMark: Instant? = null
  private var count = 0

  fun reset() {
    startMark = Clock.getClock().now()
    count = 0
  }

  fun increment() {
    count++
  }

  // Reports how locations were sent since the last reset or report and clears the counter.
  fun report() {
    val now = Clock.getClock().now()
    // Without a prior reset() nothing is reported and count is not cleared, so increments keep
    // piling up.
    val startMark = startMark ?: return
    val duration = now - startMark
    if (count == 0) {
      // Sessions with no sent location are reported only once they exceed 15 seconds.
      if (duration > 15.seconds) {
        AnalyticsProvider.get().reportEvent(
          { noLocationReport(this) },
          payloadBuilder = { durationReport(duration, this) }
        )
      }
    } else {
      // 120 seconds over 8 sends gives a 15 second mean, reported as "10-20s".
      val mean = duration / count
      AnalyticsProvider.get().reportEvent({ timingReport(this) },
        payloadBuilder = {
          meanTimeReport(mean, duration, this)
        })
    }
    // startMark moves to now, so the next report measures from this one.
    this.startMark = now
    count = 0
  }

  private fun noLocationReport(reportEvent: EventNameBuilder): List<String> =
    reportEvent.of("location sending", "no location was send")

  private fun durationReport(duration: Duration, reportEvent: EventPayload) {
    // Whole seconds shown as minutes to one decimal: 90 seconds becomes "1.5".
    reportEvent.putString("duration", String.format("%.1f", duration.inWholeSeconds / 60.0))
  }

  private fun timingReport(
    reportEvent: EventNameBuilder
  ): List<String> = reportEvent.of("location sending", "timing")

  private fun meanTimeReport(meanTime: Duration, duration: Duration, reportEvent: EventPayload) {
    reportEvent.putLong("mean seconds", meanTime.inWholeSeconds)
    reportEvent.putString(
      "mean time category", when {
        meanTime < 10.seconds -> "0-10s"
        meanTime < 20.seconds -> "10-20s"
        meanTime < 30.seconds -> "20-30s"
        else -> ">30s"
      }
    )
    reportEvent.putInt("count", count)
    reportEvent.putLong("online duration", duration.inWholeMinutes)
  }
}
