/*
 * Provides helpers that compare or measure two instants in a time zone, which is the default zone
 * unless one is given.
 */
package app.duration

import app.format.TimeZoneDefaults
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.periodUntil
import kotlinx.datetime.toLocalDateTime

fun zeroDuration(): DateTimePeriod {
    return DateTimePeriod()
}

fun Instant.isSameDay(
    other: Instant,
    timeZone: TimeZone = TimeZoneDefaults.timeZone(),
): Boolean {
    // Compares local dates, so instants minutes apart across midnight count as different days.
    return this.toLocalDateTime(timeZone).date ==
        other.toLocalDateTime(timeZone).date
}

fun Instant.durationBetween(
    other: Instant,
    timeZone: TimeZone = TimeZoneDefaults.timeZone(),
): DateTimePeriod {
    // Returns an empty period when other is not later, so the result is never negative.
    return if (this >= other) zeroDuration()
    else this.periodUntil(other, timeZone)
}
