package com.dorridex.bikerapp.common.util.calendar

import com.valdetia.datetime.calendar.jalali.JalaliCalendar
import java.util.Calendar
import java.util.Date
import com.valdetia.support.util.CalendarUtilities as SolarCalendarUtilities

/** The Solar Hijri (Jalali) calendar with its Persian month and week day names. */
class PersianCalendarFormatter : CalendarFormatter {

    private fun jalali(c: Date) = CalendarFormatter.calendarOf(c).let {
        JalaliCalendar.toJalali(it[Calendar.YEAR], it[Calendar.DAY_OF_YEAR])
    }

    private fun solar(c: Date) = SolarCalendarUtilities().SolarCalendar(c)

    override fun dayOfMonth(c: Date): Int = jalali(c).dayOfMonth
    override fun monthOfYear(c: Date): Int = jalali(c).monthNumber
    override fun year(c: Date): Int = jalali(c).year
    override fun monthName(c: Date): String = solar(c).strMonth
    override fun weekDayName(c: Date): String = solar(c).strWeekDay
}
