package com.dorridex.bikerapp.common.util.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The Gregorian calendar with the device locale's month and week day names. */
class DefaultCalendarFormatter : CalendarFormatter {
    override fun dayOfMonth(c: Date): Int = CalendarFormatter.calendarOf(c)[Calendar.DAY_OF_MONTH]
    override fun monthOfYear(c: Date): Int = CalendarFormatter.calendarOf(c)[Calendar.MONTH] + 1
    override fun year(c: Date): Int = CalendarFormatter.calendarOf(c)[Calendar.YEAR]
    override fun monthName(c: Date): String = SimpleDateFormat("MMMM", Locale.getDefault()).format(c)
    override fun weekDayName(c: Date): String = SimpleDateFormat("EEEE", Locale.getDefault()).format(c)
}
