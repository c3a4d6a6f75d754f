package app.datenames

import kotlinx.datetime.format.DayOfWeekNames
import kotlinx.datetime.format.MonthNames

/**
 * Persian names for the formats in app.date.DateTimeFormats. The date fields there come from the
 * Jalali converter, so the month names are the Jalali months, in month-number order.
 */
object DateTimeText {

    // DayOfWeekNames takes the names Monday first.
    private val weekdays = DayOfWeekNames(
        "دوشنبه",
        "سه‌شنبه",
        "چهارشنبه",
        "پنجشنبه",
        "جمعه",
        "شنبه",
        "یکشنبه",
    )

    private val jalaliMonths = MonthNames(
        "فروردین",
        "اردیبهشت",
        "خرداد",
        "تیر",
        "مرداد",
        "شهریور",
        "مهر",
        "آبان",
        "آذر",
        "دی",
        "بهمن",
        "اسفند",
    )

    fun weekdayNames(): DayOfWeekNames = weekdays

    fun timeZoneNames(): MonthNames = jalaliMonths
}
