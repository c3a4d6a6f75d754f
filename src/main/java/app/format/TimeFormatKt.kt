package app.format

import app.date.DateTimeFormatting
import kotlinx.datetime.Instant
import dateformat.DateTimeFormat

/**
 * Formats an Instant using the time zone and locale from TimeZoneDefaults, read again on each
 * call.
 */
fun Instant.format(format: DateTimeFormat): String {
	val defaults = TimeZoneDefaults
	return DateTimeFormatting.formatWithZone(this, format, defaults.timeZone(), defaults.locale())
}
