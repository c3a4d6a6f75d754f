/*
 * Formats instants and local date-times with a component format. Hour, minute and weekday come
 * straight from the date-time, but year, month and day come from a DateComponentsConverter.
 * formatWithZone first moves the instant into the given zone, then hands off to formatDateTime,
 * which fills a DateTimeComponents through fillComponents before the format renders it.
 */
@file:JvmName("DateTimeFormatting")

package app.date

import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.format
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

fun Instant.formatWithZone(
    format: DateTimeFormat<DateTimeComponents>,
    calendar: DateComponentsConverter,
    timeZone: TimeZone,
): String {
    // The zone decides the wall-clock hour and can shift the date that the converter receives.
    val dateTime = this.toLocalDateTime(timeZone)
    return dateTime.formatDateTime(format, calendar)
}

fun LocalDateTime.formatDateTime(format: DateTimeFormat<DateTimeComponents>, calendar: DateComponentsConverter): String {
    return format.format { applyComponents(this@formatDateTime, calendar) }
}

private fun DateTimeComponents.applyComponents(dateTime: LocalDateTime, calendar: DateComponentsConverter) {
    fillComponents(this, dateTime, calendar)
}

private inline fun fillTimeFields(components: DateTimeComponents, date: DateComponents) {
    components.year = date.year
    components.monthNumber = date.monthNumber
    components.dayOfMonth = date.dayOfMonth
}

private fun fillComponents(
    components: DateTimeComponents,
    dateTime: LocalDateTime,
    calendar: DateComponentsConverter,
) {
     components.hour = dateTime.hour
     components.minute = dateTime.minute
     components.dayOfWeek = dateTime.dayOfWeek
     fillTimeFields(components, calendar.convert(dateTime.date))
}
