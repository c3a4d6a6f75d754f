/*
 * Builds one date filter entry from an offer's scheduled instant by formatting that instant
 * several ways, and passes the offer's day count through unchanged.
 */
package date.filter.ui

import app.date.DateTimeFormats
import format.formatTime
import app.model3.IdParser
import javax.inject.Inject
import app.offer.ui.MitaFenUiModel

class DateFilterMapper @Inject constructor() {

    fun toDateFilterUiModel(offerUiModel: MitaFenUiModel): DateFilterUiModel {
        val scheduledInstant = offerUiModel.scheduledInstant
        // The filter id comes from the compact date string, so offers whose instants format to the
        // same compact date give IdParser identical input.
        return DateFilterUiModel(
            filterId = IdParser.parseId(scheduledInstant.formatTime(DateTimeFormats.compactDateFormat)),
            dayDate = scheduledInstant.formatTime(DateTimeFormats.isoDateFormat),
            monthName = scheduledInstant.formatTime(DateTimeFormats.timeZoneFormat),
            dayName = scheduledInstant.formatTime(DateTimeFormats.weekdayFormat),
            daysUntilScheduledDate = offerUiModel.daysUntilScheduledDate,
        )
    }
}
