/*
 * Defines reusable kotlinx-datetime component formats, where each Format lambda calls one private
 * inline helper with its builder. dateTimeFormat embeds slashDateFormat and timeFormat, so
 * changing either also changes it. Formats that print weekday or month names take those names from
 * DateTimeText.
 */
package app.date

import app.datenames.DateTimeText
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.char

object DateTimeFormats {

    /**
     * Hour and minute are zero-padded by default, so 9:05 prints as "09:05".
     */
    val timeFormat = DateTimeComponents.Format { formatTime(this) }

    private inline fun formatTime(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        format.hour()
        format.char(':')
        format.minute()
    }

    val slashDateFormat = DateTimeComponents.Format { formatSlashDate(this) }

    private inline fun formatSlashDate(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        // Prints the year, then the zero-padded month and day, so 5 March 2024 prints as
        // "2024/03/05".
        format.year()
        format.char('/')
        format.monthNumber()
        format.char('/')
        format.dayOfMonth()
    }

    val dateTimeFormat = DateTimeComponents.Format { formatDateTime(this) }

    private inline fun formatDateTime(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        // Reuses the other two formats' definitions, giving output such as "2024/03/05 09:05".
        format.dateTimeComponents(slashDateFormat)
        format.char(' ')
        format.dateTimeComponents(timeFormat)
    }

    val weekdayDateFormat = DateTimeComponents.Format { formatWeekdayDate(this) }

    private inline fun formatWeekdayDate(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        format.dayOfWeek(DateTimeText.weekdayNames())
        format.char(' ')
        format.dayOfMonth()
        format.char(' ')
        format.monthName(DateTimeText.timeZoneNames())
    }

    val weekdayFormat = DateTimeComponents.Format { formatWeekday(this) }

    private inline fun formatWeekday(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        format.dayOfWeek(DateTimeText.weekdayNames())
        // The output ends in a trailing space after the weekday name.
        format.char(' ')
    }

    val timeZoneFormat = DateTimeComponents.Format { formatTimeZone(this) }

    private inline fun formatTimeZone(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        format.monthName(DateTimeText.timeZoneNames())
        format.char(' ')
    }

    val isoDateFormat = DateTimeComponents.Format { formatIsoDate(this) }

    private inline fun formatIsoDate(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        format.dayOfMonth()
    }

    val compactDateFormat = DateTimeComponents.Format { formatCompactDate(this) }

    private inline fun formatCompactDate(format: DateTimeFormatBuilder.WithDateTimeComponents) {
        // There are no separators, so only the fixed-width padded fields keep it readable: 5 March
        // 2024 becomes "20240305".
        format.year()
        format.monthNumber()
        format.dayOfMonth()
    }
}
