package app.duration

import app.clock.getClock
import app.format.TimeZoneDefaults
import com.valdetia.common.presentation.text.UiString
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.daysUntil

class DurationFormatter(
    private val formatDurationInRelativeDays: DayOffsetFormatter,
) {
    fun daysUntil(
        other: Instant,
    ): Int {
        // Counts whole days from now to other in the current zone; negative when other is past.
        return getClock(Clock.System)
            .now()
            .daysUntil(other, TimeZoneDefaults.current())
    }

    fun formatDuration(
        other: Instant,
    ): UiString {
        return formatDurationInRelativeDays.formatDayOffset(daysUntil(other))
    }
}
