/*
 * Converts a Gregorian year and day of year into a Jalali date through a chain of pure arithmetic
 * helpers. toJalaliDate checks the day against the Nowruz cut-off. That check picks the Jalali
 * year and one of three month bands in JalaliYearQuarter. It then turns the day into a count
 * within that band and splits the count into month and day, using the band's first month number
 * and month length.
 */
package com.valdetia.datetime.formatting

import cq.h_2
import uf.a_2
import uf.i_2

object JalaliCalendar : a_2 {
    /**
     * Passes k() as the year and h() as the day of year to toJalaliDate.
     */
    override fun a(gregorianDate: h_2): i_2 = toJalaliDate(gregorianDate.k(), gregorianDate.h())

    fun isGregorianLeapYear(year: Int) = year % 4 == 0

    // Last Gregorian day of the year that still belongs to the previous Jalali year.
    fun getNowruzOffset(year: Int) =
        if (isGregorianLeapYear(year) && year < 1996) 80 else 79

    fun isAfterNowruz(year: Int, dayOfYear: Int) = dayOfYear > getNowruzOffset(year)

    /**
     * 186 is the six 31-day months of the first half, so count 187 starts month 7.
     */
    fun isInSecondHalf(daysSinceNowruz: Int) = daysSinceNowruz > 186

    fun getDaysSinceNowruz(year: Int, dayOfYear: Int) =
        dayOfYear - getNowruzOffset(year)

    fun getQuarter(year: Int, dayOfYear: Int, isAfterNowruz: Boolean): JalaliYearQuarter {
        return if (!isAfterNowruz) {
            JalaliYearQuarter.FOURTH_QUARTER
        } else {
            val daysSinceNowruz = getDaysSinceNowruz(year, dayOfYear)
            if (isInSecondHalf(daysSinceNowruz)) {
                JalaliYearQuarter.THIRD_QUARTER
            } else {
                JalaliYearQuarter.FIRST_HALF
            }
        }
    }

    fun getJalaliYear(year: Int, isAfterNowruz: Boolean): Int {
        // For example, 2023 gives 1402 after the cut-off and 1401 before it.
        return year - 622 + (if (isAfterNowruz) 1 else 0)
    }

    // Days of the fourth quarter that fall before the start of the Gregorian year.
    fun getLeapYearOffset(year: Int): Int {
        // Returns 11 for years after 1996 that leave remainder 1 when divided by 4, such as 2021,
        // and 10 otherwise.
        return if (!isGregorianLeapYear(year) && year > 1996 && year % 4 == 1) 11 else 10
    }

    fun getMonthIndex(offsetDay: Int, quarter: JalaliYearQuarter): Int {
        return (offsetDay / quarter.numberOfDaysInMonth)
    }

    fun isLastDayOfMonth(absoluteDay: Int, quarter: JalaliYearQuarter): Boolean {
        return absoluteDay % quarter.numberOfDaysInMonth == 0
    }

    fun getMonthNumber(offsetDay: Int, quarter: JalaliYearQuarter): Int {
        val monthIndex = getMonthIndex(offsetDay, quarter)
        // A count that is an exact multiple of the month length is the last day of the earlier
        // month, so the +1 is skipped. In the first half, count 31 gives month 1, while 32 gives
        // month 2.
        return monthIndex + quarter.startingMonthNumber + if (isLastDayOfMonth(offsetDay, quarter)) 0 else 1
    }

    fun getAbsoluteDay(year: Int, dayOfYear: Int, quarter: JalaliYearQuarter): Int {
        return if (quarter == JalaliYearQuarter.FOURTH_QUARTER) {
            val offset = getLeapYearOffset(year)
            dayOfYear + offset
        } else {
            var signedDaysSinceNowruz = getDaysSinceNowruz(year, dayOfYear)
            if (quarter == JalaliYearQuarter.THIRD_QUARTER) {
                // Removes the first half's 186 days, so count 200 becomes 14, which is day 14 of
                // month 7.
                signedDaysSinceNowruz -= 6 * 31
            }
            signedDaysSinceNowruz
        }
    }

    fun getDayOfMonth(absoluteDay: Int, quarter: JalaliYearQuarter): Int {
        return if (isLastDayOfMonth(absoluteDay, quarter)) {
            quarter.numberOfDaysInMonth
        } else {
            absoluteDay % quarter.numberOfDaysInMonth
        }
    }

    fun toJalaliDate(year: Int, dayOfYear: Int): i_2 {
        val isAfterNowruz = isAfterNowruz(year, dayOfYear)
        val quarter = getQuarter(year, dayOfYear, isAfterNowruz)
        val jalaliYear = getJalaliYear(year, isAfterNowruz)
        val absoluteDay = getAbsoluteDay(year, dayOfYear, quarter)
        val monthNumber = getMonthNumber(absoluteDay, quarter)
        val dayOfMonth = getDayOfMonth(absoluteDay, quarter)
        return i_2(jalaliYear, monthNumber, dayOfMonth)
    }

    enum class JalaliYearQuarter(val startingMonthNumber: Int, val numberOfDaysInMonth: Int) {
        FIRST_HALF(0, 31),
        THIRD_QUARTER(6, 30),
        FOURTH_QUARTER(9, 30)
    }
}
