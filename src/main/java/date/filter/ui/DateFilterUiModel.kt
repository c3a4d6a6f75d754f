/*
 * Display strings for one date filter entry, with an optional relative day label and its id.
 */
package date.filter.ui

import app.model3.Id
import com.valdetia.common.presentation.text.UiString

data class DateFilterUiModel(
    val dayDate: String,
    val dayName: String,
    val monthName: String,
    val daysUntilScheduledDate: UiString?,
    val filterId: Id,
)
