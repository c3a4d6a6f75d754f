package app.date

import app.datenames.DateTimeText
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.g
import kotlinx.datetime.format.h

object DateTimeFormats {

    val timeFormat = DateTimeComponents.k.a { formatTime(it) }

    private inline fun formatTime(format: g.c) {
        g.d_2.a_2.a(format, null, 1, null)
        h.b(format, ':')
        g.d_2.a_2.b(format, null, 1, null)
    }

    val slashDateFormat = DateTimeComponents.k.a { formatSlashDate(it) }

    private inline fun formatSlashDate(format: g.c) {
        g.a_2.a_3.c(format, null, 1, null)
        h.b(format, '/')
        g.a_2.a_3.b(format, null, 1, null)
        h.b(format, '/')
        g.a_2.a_3.a(format, null, 1, null)
    }

    val dateTimeFormat = DateTimeComponents.k.a { formatDateTime(it) }

    private inline fun formatDateTime(format: g.c) {
        // This reuses slashDateFormat and timeFormat, which are initialized earlier in this
        // object; declared below, they would still be null here.
        format.q(slashDateFormat)
        h.b(format, ' ')
        format.q(timeFormat)
    }

    val weekdayDateFormat = DateTimeComponents.k.a { formatWeekdayDate(it) }

    private inline fun formatWeekdayDate(format: g.c) {
        format.r(DateTimeText.weekdayNames())
        h.b(format, ' ')
        g.a_2.a_3.a(format, null, 1, null)
        h.b(format, ' ')
        format.v(DateTimeText.timeZoneNames())
    }

    val weekdayFormat = DateTimeComponents.k.a { formatWeekday(it) }

    private inline fun formatWeekday(format: g.c) {
        // Ends with a separator, so the output always has a trailing space; formatTimeZone does
        // the same.
        format.r(DateTimeText.weekdayNames())
        h.b(format, ' ')
    }

    val timeZoneFormat = DateTimeComponents.k.a { formatTimeZone(it) }

    private inline fun formatTimeZone(format: g.c) {
        format.v(DateTimeText.timeZoneNames())
        h.b(format, ' ')
    }

    val isoDateFormat = DateTimeComponents.k.a { formatIsoDate(it) }

    private inline fun formatIsoDate(format: g.c) {
        g.a_2.a_3.a(format, null, 1, null)
    }

    val compactDateFormat = DateTimeComponents.k.a { formatCompactDate(it) }

    /**
     * Same three calls in the same order as formatSlashDate but with no separators, so the fields
     * run together.
     */
    private inline fun formatCompactDate(format: g.c) {
        g.a_2.a_3.c(format, null, 1, null)
        g.a_2.a_3.b(format, null, 1, null)
        g.a_2.a_3.a(format, null, 1, null)
    }
}
