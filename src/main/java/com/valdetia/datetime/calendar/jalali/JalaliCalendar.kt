/*
 * Converts a Gregorian year and day of year to Jalali components by arithmetic. toJalali first
 * decides whether the day is past the equinox offset; that sets the Jalali year and picks a
 * segment with fixed month length. Month and day then come from dividing the day within that
 * segment by that length.
 */
package com.valdetia.datetime.calendar.jalali

import app.date.DateComponents
import app.date.DateComponentsConverter
import kotlinx.datetime.LocalDate as DateSource

object JalaliCalendar : DateComponentsConverter {
  /**
   * Passes the day of year, not the month, into toJalali's month parameter; every helper below
   * treats that value as a day count.
   */
  override fun convert(gregorianDate: DateSource): DateComponents {
    return toJalali(year = gregorianDate.year, month = gregorianDate.dayOfYear)
  }

  /**
   * startingMonthNumber is the number of months before the segment and is added to the months
   * elapsed within it.
   */
  private enum class JalaliYearQuarter(
    val startingMonthNumber: Int,
    val numberOfDaysInMonth: Int
  ) {
    FIRST_HALF(0, 31),
    THIRD_QUARTER(6, 30),
    FOURTH_QUARTER(9, 30)
  }

  private fun isEndOfMonth(
    dayOfJalaliYear: Int,
    communicatedYearQuarter: JalaliYearQuarter
  ) = (dayOfJalaliYear % communicatedYearQuarter.numberOfDaysInMonth) == 0

  private fun getMonthsSinceStart(
    dayOfJalaliYear: Int,
    communicatedYearQuarter: JalaliYearQuarter
  ) = (dayOfJalaliYear / communicatedYearQuarter.numberOfDaysInMonth)

  /**
   * Example: day 35 in THIRD_QUARTER gives 35/30=1, plus 6, plus 1, so month 8. An evenly dividing
   * day such as 31 in FIRST_HALF gets nothing added and stays month 1.
   */
  private fun getMonthNumber(
    dayOfJalaliYear: Int,
    communicatedYearQuarter: JalaliYearQuarter
  ) = getMonthsSinceStart(dayOfJalaliYear, communicatedYearQuarter) + communicatedYearQuarter.startingMonthNumber + if (isEndOfMonth(
      dayOfJalaliYear,
      communicatedYearQuarter
    )
  ) {
    0
  } else {
    1
  }

  /**
   * A zero remainder maps to the month's last day instead of 0, so day 31 in FIRST_HALF is day 31.
   */
  private fun getDayOfMonth(
    dayOfJalaliYear: Int,
    communicatedYearQuarter: JalaliYearQuarter
  ) = if (isEndOfMonth(
      dayOfJalaliYear = dayOfJalaliYear,
      communicatedYearQuarter = communicatedYearQuarter
    )
  ) {
    communicatedYearQuarter.numberOfDaysInMonth
  } else {
    dayOfJalaliYear % communicatedYearQuarter.numberOfDaysInMonth
  }

  /**
   * 186 is FIRST_HALF's six 31-day months; a larger offset selects THIRD_QUARTER.
   */
  private fun isAfterFirstHalf(dayOfYearOffset: Int) = dayOfYearOffset > 186

  private fun getJalaliYear(year: Int, communicatedYearIsOnAfterEquinox: Boolean): Int =
    year - 622 + if (communicatedYearIsOnAfterEquinox) 1 else 0

  /**
   * Example: year 2023 and value 100 exceed offset 79, giving FIRST_HALF, day 21 and the result
   * 1402/1/21.
   */
  fun toJalali(
    year: Int,
    month: Int
  ): DateComponents {
    val communicatedYearIsOnAfterEquinox = isAfterEquinox(year = year, month = month)
    val communicatedYearQuarter = getYearQuarter(
      year = year,
      month = month,
      communicatedYearIsOnAfterEquinox = communicatedYearIsOnAfterEquinox
    )
    val dayOfJalaliYear = getDayOfJalaliYear(
      year = year,
      month = month,
      communicatedYearQuarter = communicatedYearQuarter,
    )

    return DateComponents(
      getJalaliYear(
        year = year,
        communicatedYearIsOnAfterEquinox = communicatedYearIsOnAfterEquinox
      ),
      getMonthNumber(
        dayOfJalaliYear = dayOfJalaliYear,
        communicatedYearQuarter = communicatedYearQuarter
      ),
      getDayOfMonth(
        dayOfJalaliYear = dayOfJalaliYear,
        communicatedYearQuarter = communicatedYearQuarter
      )
    )
  }

  private fun isLeapYear(year: Int): Boolean = year % 4 == 0

  /**
   * The comparison is strict, so a value equal to the offset still falls into FOURTH_QUARTER.
   */
  private fun isAfterEquinox(
    year: Int,
    month: Int
  ): Boolean =
    month > getSpringEquinoxOffset(year = year)

  /**
   * The offset is 80 only for years divisible by 4 before 1996.
   */
  private fun getSpringEquinoxOffset(year: Int): Int =
    if (isLeapYear(year) && year < 1996) 80 else 79

  private fun getDayOfYearOffset(
    year: Int,
    month: Int
  ): Int = month - getSpringEquinoxOffset(year = year)

  private fun getDayOfJalaliYear(
    year: Int,
    month: Int,
    communicatedYearQuarter: JalaliYearQuarter
  ): Int = when {
    // FOURTH_QUARTER counts from the Gregorian day plus 10 or 11; 2023 with value 50 gives day 60,
    // which is month 11, day 30.
    communicatedYearQuarter == JalaliYearQuarter.FOURTH_QUARTER -> {
      month + getFourthQuarterOffset(year)
    }

    else -> {
      val dayOfYearOffset = getDayOfYearOffset(
        year = year,
        month = month
      )
      if (communicatedYearQuarter == JalaliYearQuarter.THIRD_QUARTER) {
        dayOfYearOffset - 186
      } else dayOfYearOffset
    }
  }

  private fun getFourthQuarterOffset(year: Int): Int =
    if (!isLeapYear(year) && year > 1996 && year % 4 == 1) 11 else 10

  private fun getYearQuarter(
    year: Int,
    month: Int,
    communicatedYearIsOnAfterEquinox: Boolean
  ): JalaliYearQuarter = if (!communicatedYearIsOnAfterEquinox) {
    // Before the spring equinox the date still belongs to the previous Jalali year.
    JalaliYearQuarter.FOURTH_QUARTER
  } else {
    val dayOfYearOffset = getDayOfYearOffset(
      year = year,
      month = month
    )
    if (isAfterFirstHalf(dayOfYearOffset)) {
      JalaliYearQuarter.THIRD_QUARTER
    } else JalaliYearQuarter.FIRST_HALF
  }

}
