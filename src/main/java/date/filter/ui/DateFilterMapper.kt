package date.filter.ui

import app.date.DateTimeFormats
import app.format.format
import app.model3.IdParser
import app.offer.ui.MitaFenUiModel

class DateFilterMapper {

    /**
     * filterId is parsed from the compact date text, so it changes whenever that format changes.
     */
    fun toDateFilterUiModel(offerUiModel: MitaFenUiModel): DateFilterUiModel {
        val scheduledInstant = offerUiModel.scheduledInstant
        // Every field is formatted from the same instant, so the id and the labels always describe
        // one date.
        return DateFilterUiModel(
            filterId = IdParser.parseId(format(scheduledInstant, DateTimeFormats.compactDateFormat)),
            dayDate = format(scheduledInstant, DateTimeFormats.isoDateFormat),
            monthName = format(scheduledInstant, DateTimeFormats.timeZoneFormat),
            dayName = format(scheduledInstant, DateTimeFormats.weekdayFormat),
            daysUntilScheduledDate = offerUiModel.daysUntilScheduledDate,
        )
    }
}
