package com.dorridex.bikerapp.common.util.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date texts of one calendar: the implementations give the day, month, year and names of a date,
 * and the patterns below build on them. Parsing failures give null or "".
 */
interface CalendarFormatter {

    fun dayOfMonth(c: Date): Int
    fun monthOfYear(c: Date): Int
    fun year(c: Date): Int
    fun monthName(c: Date): String
    fun weekDayName(c: Date): String

    /** A holder of one date's day, month, year and month name in this calendar: calcSolarCalendar fills it. */
    val calendarItems: CalendarItems get() = CalendarItems(this)

    fun getDayOfMonth(c: Date): Int? = dayOfMonth(c)

    fun getMonthName(c: Date): String? = monthName(c)

    fun getWeekDayName(c: Date): String? = weekDayName(c)

    /** Two-digit year, month and day, e.g. 02/1/21. */
    fun getShortDate(c: Date): String =
        String.format(Locale.getDefault(), "%02d/%d/%d", year(c) % 100, monthOfYear(c), dayOfMonth(c))

    /** Full year, two-digit month and day, e.g. 1402/01/21. */
    fun getShortDateFullYear(c: Date): String? =
        String.format(Locale.getDefault(), "%d/%02d/%02d", year(c), monthOfYear(c), dayOfMonth(c))

    /** Week day, day, month name and year. */
    fun getDateNew(c: Date): String? = "${weekDayName(c)}\u060c ${dayOfMonth(c)} ${monthName(c)} ${year(c)}"

    fun getDateNewWithoutYear(c: Date): String? = "${weekDayName(c)}\u060c ${dayOfMonth(c)} ${monthName(c)}"

    fun getCurrentDate(): String = getShortDateFullYear(Date()).orEmpty()

    /** [dateString] read with [format] as the full date; "" when it does not parse. */
    fun getFormattedDate(dateString: String?, format: String?): String =
        parse(dateString, format)?.let { getShortDateFullYear(it) }.orEmpty()

    /** [dateString] read with [format] as the long date and its time; null when it does not parse. */
    fun getFormattedDateTime(dateString: String?, format: String?): String? =
        parse(dateString, format)?.let { "${getDateNew(it)} ${getShortTime(it)}" }

    fun getShortTime(c: Date?): String = c?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(it) }.orEmpty()

    fun getShortTimeWithSeconds(c: Date): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(c)

    /** Minutes from [dateTimeEnd] to [dateTimeStart]; null when either is missing. */
    fun computeDateDifference(dateTimeStart: Date?, dateTimeEnd: Date?): Long? =
        if (dateTimeStart == null || dateTimeEnd == null) null
        else TimeUnit.MILLISECONDS.toMinutes(dateTimeStart.time - dateTimeEnd.time)

    /** "yyyy-MM-dd HH:mm:ss" in the device zone. */
    fun convertDateStringToDate(dateTime: String?): Date? = parse(dateTime, DATE_TIME)

    /** The server's "yyyy-MM-dd'T'HH:mm:ss" in the device zone. */
    fun convertDateStringToDateNew(dateStr: String?): Date? = parse(dateStr, ISO_DATE_TIME)

    fun convertTimeStampToDate(timeStamp: Long): String = SimpleDateFormat(DATE_TIME, Locale.US).format(Date(timeStamp))

    /** The timestamp with the device zone's offset, e.g. 2023-04-10T08:00:00.000+03:30. */
    fun convertTimeStampToDateWithTimeZone(timeStamp: Long): String =
        SimpleDateFormat(ISO_DATE_TIME_ZONE, Locale.US).format(Date(timeStamp))

    /** A UTC "yyyy-MM-dd'T'HH:mm:ss" as the same pattern in the device zone; null when it does not parse. */
    fun convertUTCtoLocalTimeZone(dateTimeUTC: String?): String? {
        val utc = SimpleDateFormat(ISO_DATE_TIME, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = try { dateTimeUTC?.let { utc.parse(it) } } catch (e: Exception) { null } ?: return null
        return SimpleDateFormat(ISO_DATE_TIME, Locale.US).format(date)
    }

    private fun parse(text: String?, format: String?): Date? =
        try {
            if (text == null || format == null) null else SimpleDateFormat(format, Locale.US).parse(text)
        } catch (e: Exception) {
            null
        }

    companion object {
        const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"
        const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
        const val ISO_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

        fun calendarOf(c: Date): Calendar = Calendar.getInstance().apply { time = c }
    }
}

/** Day, month, year and month name of the last date given to [calcSolarCalendar], in [formatter]'s calendar. */
class CalendarItems(private val formatter: CalendarFormatter) {
    var day = 0
    var month = 0
    var year = 0
    var strMonth = ""

    fun calcSolarCalendar(date: Date) {
        day = formatter.dayOfMonth(date)
        month = formatter.monthOfYear(date)
        year = formatter.year(date)
        strMonth = formatter.monthName(date)
    }
}
