package format

import app.date.formatWithZone
import app.format.TimeZoneDefaults
import com.valdetia.datetime.calendar.jalali.JalaliCalendar
import kotlinx.datetime.Instant
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat

/**
 * Formats this instant with [format] in the device's current time zone, with the date fields
 * given in the Jalali calendar that the app shows its dates in.
 */
fun Instant.formatTime(format: DateTimeFormat<DateTimeComponents>): String =
    formatWithZone(format, JalaliCalendar, TimeZoneDefaults.timeZone())
