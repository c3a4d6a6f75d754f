package app.duration;

import app.time.Duration2;

import com.valdetia.common.presentation.text.UiString;

public final class DurationFormatter2 {
    public final UiString formatDuration(long duration) {
        // The largest unit with a positive total wins. A duration with days shows days only, with
        // no hours or minutes.
        if (Duration2.totalDays(duration) > 0) {
            return UiString.Companion.ofFormat(TimeLabelIds.label_x_days, Duration2.totalDays(duration));
        } else if (Duration2.totalHours(duration) > 0) {
            // Show minutes only when there are any
            long hours = Duration2.totalHours(duration);
            int minutes = Duration2.remainingMinutes(duration);
            Duration2.trimDays(duration);
            Duration2.trimHours(duration);

            // Minutes are left out when none remain beyond the whole hours.
            if (minutes > 0) {
                return UiString.Companion.ofFormat(TimeLabelIds.label_x_hours_y_minutes, hours, minutes);
            } else {
                return UiString.Companion.ofFormat(TimeLabelIds.label_x_hours, hours);
            }
        } else if (Duration2.totalMinutes(duration) > 0) {
            return UiString.Companion.ofFormat(TimeLabelIds.label_x_minutes, Duration2.totalMinutes(duration));
        } else if (Duration2.totalSeconds(duration) > 0) {
            return UiString.Companion.ofFormat(TimeLabelIds.label_x_seconds, Duration2.totalSeconds(duration));
        } else {
            // Reached when no unit total is positive.
            return UiString.Companion.of(TimeLabelIds.label_just_now);
        }
    }
}
