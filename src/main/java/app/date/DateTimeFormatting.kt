@file:JvmName("DateTimeFormatting")

package app.date

import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.format
import kotlinx.datetime.Instant as j
import kotlinx.datetime.LocalDateTime as p_2
import kotlinx.datetime.TimeZone as t_2
import kotlinx.datetime.toLocalDateTime

fun j.formatWithZone(
    format: DateTimeFormat<DateTimeComponents>,
    calendar: DateComponentsConverter,
    timeZone: t_2,
): String {
    // timeZone is applied here, so nothing further down takes a zone.
    val dateTime = this.toLocalDateTime(timeZone)
    return dateTime.formatDateTime(format, calendar)
}

fun p_2.formatDateTime(format: DateTimeFormat<DateTimeComponents>, calendar: DateComponentsConverter): String {
    return format.format { applyComponents(this@formatDateTime, calendar) }
}

private fun DateTimeComponents.applyComponents(dateTime: p_2, calendar: DateComponentsConverter) {
    fillComponents(this, dateTime, calendar)
}

private inline fun fillTimeFields(components: DateTimeComponents, date: DateComponents) {
    components.year = date.year
    components.monthNumber = date.monthNumber
    components.dayOfMonth = date.dayOfMonth
}

private fun fillComponents(
    components: DateTimeComponents,
    dateTime: p_2,
    calendar: DateComponentsConverter,
) {
     components.hour = dateTime.hour
     components.minute = dateTime.minute
     components.dayOfWeek = dateTime.dayOfWeek
     // The date fields come from calendar.convert, not from dateTime, so the printed year, month
     // and day follow the converter.
     fillTimeFields(components, calendar.convert(dateTime.date))
}
