package com.valdetia.support.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Converts between the Gregorian and the Persian (Jalali) calendar. Each conversion stores its
 * result in year, month (1-based) and day: gregorianToPersian leaves the Persian date there,
 * persianToGregorian the Gregorian one.
 */
public class DateConverter {

    private static final int[] GREGORIAN_DAYS_BEFORE_MONTH =
            {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Reads the date in the default time zone and stores its Persian year, month and day.
     */
    public void gregorianToPersian(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        gregorianToPersian(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    public void gregorianToPersian(int gy, int gm, int gd) {
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        long days = 355666 + (365L * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100)
                + ((gy2 + 399) / 400) + gd + GREGORIAN_DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        if (days < 186) {
            month = (int) (1 + days / 31);
            day = (int) (1 + days % 31);
        } else {
            month = (int) (7 + (days - 186) / 30);
            day = (int) (1 + (days - 186) % 30);
        }
        year = (int) jy;
    }

    /**
     * Stores the Gregorian year, month (1-based) and day of the given Persian date.
     */
    public void persianToGregorian(int jy, int jm, int jd) {
        long days = persianDayNumber(jy, jm, jd);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int gd = (int) (days + 1);
        int[] monthDays = {0, 31, isGregorianLeap(gy) ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm;
        for (gm = 0; gm < 13 && gd > monthDays[gm]; gm++) {
            gd -= monthDays[gm];
        }
        year = (int) gy;
        month = gm;
        day = gd;
    }

    /**
     * A Persian year is leap when it has 366 days, so Esfand (month 12) has 30 days.
     */
    public static boolean isFarsiLeap(int year) {
        return persianDayNumber(year + 1, 1, 1) - persianDayNumber(year, 1, 1) == 366;
    }

    private static long persianDayNumber(int jy, int jm, int jd) {
        long y = jy + 1595L;
        return -355668 + (365 * y) + ((y / 33) * 8) + (((y % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
    }

    private static boolean isGregorianLeap(long year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }
}
