/*
 * Builds a labeled duration text from a period, adding a month field only when its months are
 * above zero.
 */
package app.duration

import com.valdetia.common.presentation.text.UiString
import kotlinx.datetime.DateTimePeriod

fun DateTimePeriod.toDurationText(): UiString {
    // Years are shown in neither label, and negative months take the shorter label.
    return if (months > 0) UiString.ofFormat(
        TimeLabelIds.label_x_month_y_days_z_hours_w_minutes,
        months,
        days,
        hours,
        minutes
    )
    else UiString.ofFormat(
        TimeLabelIds.label_x_days_y_hours_z_minutes,
        days,
        hours,
        minutes
    )
}
