/*
 * Maps each time-of-day value to a UI string backed by a label resource.
 */
package time

import app.duration.TimeLabelIds
import com.valdetia.common.presentation.text.UiString
import com.valdetia.datetime.formatting.model.TimeOfDay

fun TimeOfDay.toLabel(): UiString = with(UiString) {
    // The when has no else branch, so a new TimeOfDay value stops compilation until it gets a
    // label here.
    when (this@toLabel) {
        TimeOfDay.EarlyMorning -> TimeLabelIds.label_early_morning
        TimeOfDay.Morning -> TimeLabelIds.label_morning
        TimeOfDay.Noon -> TimeLabelIds.label_noon
        TimeOfDay.Afternoon -> TimeLabelIds.label_afternoon
        TimeOfDay.Night -> TimeLabelIds.label_night
    }.let { ofResource(it) }
}
