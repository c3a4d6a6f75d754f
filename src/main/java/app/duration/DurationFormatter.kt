/*
 * Turns an instant into display text by counting whole calendar days from now until it and passing
 * that count to the injected day-offset formatter.
 */
package app.duration

import javax.inject.Inject

import app.clock.getClock
import app.format.TimeZoneDefaults
import com.valdetia.common.presentation.text.UiString
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.daysUntil

class DurationFormatter @Inject constructor(
    private val formatDurationInRelativeDays: DayOffsetFormatter,
) {
    fun daysUntil(
        other: Instant,
    ): Int {
        // The count uses the default time zone's calendar days and is negative when the instant is
        // in the past.
        return Clock.getClock()
            .now()
            .daysUntil(other, TimeZoneDefaults.timeZone())
    }

    fun formatDuration(
        other: Instant,
    ): UiString {
        return formatDurationInRelativeDays.formatDayOffset(daysUntil(other))
    }
}
