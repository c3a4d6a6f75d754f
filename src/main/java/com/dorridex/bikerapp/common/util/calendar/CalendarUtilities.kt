/*
 * Date and time helpers for the app, mostly thin wrappers that forward to a CalendarFormatter
 * chosen on each call. getCalendar reads the injected AppPreferences locale and returns a Persian
 * formatter for "fa" or a default one otherwise, so the wrappers always follow the current
 * preference. checkTimeStatus stands apart: it parses timestamps as Tehran wall-clock time and
 * places a moment against a start and an optional end. The string-parsing helpers catch exceptions
 * and return an empty string instead of throwing.
 */
package com.dorridex.bikerapp.common.util.calendar

import android.os.Build

import com.dorridex.bikerapp.common.util.AppPreferences

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.koin.java.KoinJavaComponent.inject

object CalendarUtilities {

    /**
     * Reads text shaped like "2024-01-01T10:00:00" as a time in Asia/Tehran, whatever the device
     * zone is. It builds a new SimpleDateFormat on each call, and text that does not match the
     * pattern throws ParseException, which the caller handles.
     */
    private fun parseDateInTehran(dateString: String): Calendar {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tehran")

        val date = dateFormat.parse(dateString)
        return Calendar.getInstance().apply {
            time = date
            add(Calendar.DATE, 0)
        }
    }

    /**
     * Places [compared] (the current time when null) relative to the [start]..[end] range.
     */
    fun checkTimeStatus(start: String?, end: String? = null, compared: String? = null): TimeStatus {
        return try {
            // Each null input stays null. Only compared falls back to the current moment, so
            // checkTimeStatus(start) asks where "now" sits.
            val startTime = start?.let { parseDateInTehran(it) }
            val endTime = end?.let { parseDateInTehran(it) }
            val comparedTime = compared?.let { parseDateInTehran(it) } ?: Calendar.getInstance()

            when {
                startTime == null -> {
                    TimeStatus.Unknown()
                }
                // With only a start, the result is After, Before or Equal at millisecond
                // precision.
                endTime == null -> {
                    when {
                        comparedTime.time.after(startTime.time) -> TimeStatus.After()
                        comparedTime.time.before(startTime.time) -> TimeStatus.Before()
                        comparedTime.time == startTime.time -> TimeStatus.Equal()
                        else -> TimeStatus.Unknown()
                    }
                }
                // The checks are strict, so a moment exactly on start or end gets Unknown. For
                // example, with start 10:00, end 12:00 and compared 10:00, the result is Unknown.
                // A start later than end also gives Unknown for a moment between them: with start
                // 12:00, end 10:00 and compared 11:00, none of the branches match.
                comparedTime.time.after(startTime.time) && comparedTime.time.before(endTime.time) -> {
                    TimeStatus.Between()
                }
                comparedTime.time.after(startTime.time)
                    && comparedTime.time.after(endTime.time) -> TimeStatus.After()
                comparedTime.time.before(startTime.time)
                    && comparedTime.time.before(endTime.time) -> TimeStatus.Before()

                else -> {
                    TimeStatus.Unknown()
                }
            }
        } catch (exception: ParseException) {
            exception.printStackTrace()
            TimeStatus.Unknown()
        }
    }

    /**
     * Each status is a new instance of a plain class. Callers must test it with `is`, because ==
     * against another instance compares identity and fails.
     */
    sealed class TimeStatus {
        class Before : TimeStatus()
        class After : TimeStatus()
        class Between : TimeStatus()
        class Unknown : TimeStatus()
        class Equal : TimeStatus()
    }

    /**
     * Creates a new formatter on each call, so a locale change applies to the next call without
     * any reset.
     */
    fun getCalendar(): CalendarFormatter {
        lateinit var calendarFormatter: CalendarFormatter
        val appPreferences: AppPreferences by inject(clazz = AppPreferences::class.java)
        // Only the exact value "fa" selects the Persian formatter. Every other value, including
        // variants like "fa-IR", gets the default formatter.
        calendarFormatter = if (appPreferences.locale.value == "fa") {
            PersianCalendarFormatter()
        } else {
            DefaultCalendarFormatter()
        }
        return calendarFormatter
    }


    /**
     * Returns today's date in the device default zone with the time of day replaced. The current
     * milliseconds are kept, so (23, 59, 59) gives today at 23:59:59.xxx. Calendar is lenient by
     * default, so hour 24 rolls over to the next day.
     */
    fun getDateAtHoursOfDay(hour: Int, minutes: Int, seconds: Int): String {
        val dateMilliseconds: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getDefault()
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minutes
            cal[Calendar.SECOND] = seconds
            cal.timeInMillis
        }else {
            val cal = Calendar.getInstance()
            cal.timeZone = TimeZone.getDefault()
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minutes
            cal[Calendar.SECOND] = seconds
            cal.timeInMillis
        }

        return getCalendar().convertTimeStampToDateWithTimeZone(dateMilliseconds)
    }

    /**
     * This wrapper and the one-line wrappers after it each build a formatter through getCalendar
     * and return its result unchanged, so any null or format comes from that formatter.
     */
    fun getDateNew(c: Date): String? {
        return getCalendar().getDateNew(c)
    }

    fun getDateNewWithoutYear(c: Date): String? {
        return getCalendar().getDateNewWithoutYear(c)
    }

    fun getDayOfMonth(c: Date): Int? {
        return getCalendar().getDayOfMonth(c)
    }

    /**
     * Turns the timestamp into the formatter's date string first, then reformats that string with
     * ouputFormat. A null result becomes "".
     */
    fun getFormattedDateTime(timestamp: Long, ouputFormat: String?): String {
        val date = convertTimeStampToDate(timestamp)
        return getFormattedDateTime(date, ouputFormat).orEmpty()
    }

    /**
     * Parses with Locale.US, so month names and digits in the input must be in English form. A
     * null argument, a bad pattern or unparsable text is logged, and the result is "".
     */
    fun getFormattedShortDate(dateTimestamp: String?, inputFormat: String?): String {
        var result = ""
        try {
            val inputFormater = SimpleDateFormat(inputFormat, Locale.US)
            val parseDate = inputFormater.parse(dateTimestamp)
            val date = getShortDate(parseDate)
            if (date != null) {
                result = date
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The result puts the time first, then a space, then the date, both taken from the same input.
     * Any failure returns "" rather than a partial string.
     */
    fun getFormattedShortDateTime(dateTimestamp: String?, inputFormat: String?): String {
        return try {
            val inputFormater = SimpleDateFormat(inputFormat, Locale.US)
            val parseDate = inputFormater.parse(dateTimestamp)
            val time = getShortTime(parseDate)
            val dateInputFormater = SimpleDateFormat(inputFormat, Locale.US)
            val parseDateD = dateInputFormater.parse(dateTimestamp)
            val date = getShortDate(parseDateD)
            "$time $date"
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getFormattedShortTime(dateTimestamp: String?, inputFormat: String?): String {
        return try {
            val inputFormater = SimpleDateFormat(inputFormat, Locale.US)
            val parseDate = inputFormater.parse(dateTimestamp)
            getShortTime(parseDate)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun getMonthName(c: Date): String? {
        return getCalendar().getMonthName(c)
    }

    fun getShortDate(c: Date): String {
        return getCalendar().getShortDate(c)
    }

    fun getShortDateFullYear(c: Date): String? {
        return getCalendar().getShortDateFullYear(c)
    }

    fun getShortTimeWithSeconds(c: Date): String {
        return getCalendar().getShortTimeWithSeconds(c)
    }

    fun getWeekDayName(c: Date): String? {
        return getCalendar().getWeekDayName(c)
    }

    /**
     * This overload takes a date string. The one above takes a timestamp and converts it into this
     * form before calling here.
     */
    fun getFormattedDateTime(dateString: String?, format: String?): String? {
        return getCalendar().getFormattedDateTime(dateString, format)
    }

    fun computeDateDifference(dateTimeStart: Date?, dateTimeEnd: Date?): Long? {
        return getCalendar().computeDateDifference(dateTimeStart, dateTimeEnd)
    }

    fun convertDateStringToDate(dateTime: String?): Date? {
        return getCalendar().convertDateStringToDate(dateTime)
    }

    fun convertDateStringToDateNew(dateStr: String?): Date? {
        return getCalendar().convertDateStringToDateNew(dateStr)
    }

    fun convertTimeStampToDate(timeStamp: Long): String {
        return getCalendar().convertTimeStampToDate(timeStamp)
    }

    fun convertUTCtoLocalTimeZone(dateTimeUTC: String?): String? {
        return getCalendar().convertUTCtoLocalTimeZone(dateTimeUTC)
    }

    fun getCurrentDate(): String {
        return getCalendar().getCurrentDate()
    }

    fun getFormattedDate(dateString: String?, format: String?): String {
        return getCalendar().getFormattedDate(dateString, format)
    }

    fun getShortTime(c: Date?): String {
        return getCalendar().getShortTime(c)
    }
}
