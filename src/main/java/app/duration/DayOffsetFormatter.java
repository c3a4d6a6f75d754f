/*
 * Maps a signed day difference to a UiString from TimeLabelIds resource ids: fixed labels for -1,
 * 0, 1 and 2, and a count-formatted label otherwise.
 */
package app.duration;

import com.valdetia.common.presentation.text.UiString;

public final class DayOffsetFormatter {
    @javax.inject.Inject
    public DayOffsetFormatter() {
    }

    public final UiString formatDayOffset(int dayDiff) {
        if (dayDiff == 0) {
            return UiString.Companion.ofResource(TimeLabelIds.label_today);
        } else if (dayDiff == 1) {
            return UiString.Companion.ofResource(TimeLabelIds.label_tomorrow);
        } else if (dayDiff == 2) {
            return UiString.Companion.ofResource(TimeLabelIds.label_day_after_tomorrow);
        } else if (dayDiff == -1) {
            return UiString.Companion.ofResource(TimeLabelIds.label_yesterday);
        } else if (dayDiff < -1) {
            // For -3, Math.abs passes 3 to the format rather than -3.
            return UiString.Companion.ofFormat(TimeLabelIds.label_x_days_before, Math.abs(dayDiff));
        } else {
            // Only values of 3 or more reach here.
            return UiString.Companion.ofFormat(TimeLabelIds.label_x_days_after, dayDiff);
        }
    }
}
