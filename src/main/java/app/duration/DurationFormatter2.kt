package app.duration

import javax.inject.Inject

import com.valdetia.common.presentation.text.UiString
import kotlin.time.Duration

class DurationFormatter2 @Inject constructor() {
    fun formatDuration(duration: Duration): UiString {
        // The largest unit with a positive total wins. A duration with days shows days only, with
        // no hours or minutes.
        return if (duration.inWholeDays > 0) {
            UiString.ofFormat(TimeLabelIds.label_x_days, duration.inWholeDays)
        } else if (duration.inWholeHours > 0) {
            // Show minutes only when there are any
            val hours = duration.inWholeHours
            val minutes = duration.inWholeMinutes.rem(60).toInt()

            // Minutes are left out when none remain beyond the whole hours.
            if (minutes > 0) {
                UiString.ofFormat(TimeLabelIds.label_x_hours_y_minutes, hours, minutes)
            } else {
                UiString.ofFormat(TimeLabelIds.label_x_hours, hours)
            }
        } else if (duration.inWholeMinutes > 0) {
            UiString.ofFormat(TimeLabelIds.label_x_minutes, duration.inWholeMinutes)
        } else if (duration.inWholeSeconds > 0) {
            UiString.ofFormat(TimeLabelIds.label_x_seconds, duration.inWholeSeconds)
        } else {
            // Reached when no unit total is positive.
            UiString.ofResource(TimeLabelIds.label_just_now)
        }
    }
}
