/*
 * Works out the Shamsi year, month and day for a java.util.Date using day-of-year arithmetic, and
 * renders them as text in several layouts. SolarCalendar does the arithmetic once in its
 * constructor and keeps the result in package-visible fields. The static helpers build one from a
 * Date, often a Date just parsed from a string with a caller-given SimpleDateFormat pattern, and
 * then format its fields. SolarCalendar is a non-static inner class, so each helper first creates
 * a throwaway CalendarUtilities to own it. Clock time is read straight from the Date, without
 * conversion.
 */
package com.valdetia.biker.util;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalendarUtilities {

    /**
     * Fixed after construction: both constructors call computeFromDate, which sets day, month,
     * year and the two name strings together.
     */
    public class SolarCalendar {
        /**
         * Shamsi day (1 to 31), month (1 to 12) and year; the outer class's static helpers read
         * these fields directly.
         */
        int day;
        int month;
        int year;
        /**
         * Filled by the two switches at the end of computeFromDate; each stays empty if its switch
         * finds no matching case.
         */
        public String strWeekDay = "";
        public String strMonth = "";

        /**
         * Uses the current time from new Date(), read in the default time zone.
         */
        public SolarCalendar() {
            computeFromDate(new Date());
        }

        public int getDay() {
            return day;
        }

        public int getMonth() {
            return month;
        }

        public String getStrMonth() {
            return strMonth;
        }

        public String getStrWeekDay() {
            return strWeekDay;
        }

        public int getYear() {
            return year;
        }

        public SolarCalendar(Date date) {
            computeFromDate(date);
        }

        // Converts the Gregorian date to the Shamsi (Solar Hijri) calendar.
        @SuppressWarnings("deprecation")
        private void computeFromDate(Date date) {
            // The Date getters work in the default time zone. getYear counts from 1900, getMonth
            // is 0-based, and getDay gives 0 for Sunday up to 6; this is why 1900 and 1 are added.
            int gyear = date.getYear() + 1900;
            int gmonth = date.getMonth() + 1;
            int gday = date.getDate();
            int weekDay = date.getDay();

            // days before each Gregorian month in common and leap years
            int gdm[] = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            // The second table is for years divisible by 4; from March on, each entry is one day
            // larger to count 29 February.
            int gdmk[] = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};

            // A leap year is chosen by year % 4 alone. The two branches below differ only in which
            // table they use, which new-year day they use and which offset they add before it.
            int gyearMod4 = gyear % 4;
            // day of the Gregorian year after which the Shamsi year begins
            int newYearDay = 79;

            // Common-year branch. day first becomes the day of the Gregorian year; for example,
            // month 2, day 10 gives 31 + 10 = 41.
            if (gyearMod4 != 0) {
                day = gdm[gmonth - 1] + gday;
                // After the new-year day, the remainder counts into the new Shamsi year, whose
                // number is gyear - 621.
                if (day > 79) {
                    day = day - 79;
                    // The first six Shamsi months have 31 days each, and 6 × 31 = 186. Day-of-year
                    // 100 leaves 21, giving month 21/31 + 1 = 1, day 21. A remainder of 62 divides
                    // evenly, so the else branch gives month 2, day 31 instead of month 3, day 0.
                    if (day <= 186) {
                        if (day % 31 != 0) {
                            month = day / 31 + 1;
                            day = day % 31;
                        } else {
                            month = day / 31;
                            day = 31;
                        }
                        year = gyear - 621;
                    } else {
                        // From month 7 on, months have 30 days. A remainder of 45 after
                        // subtracting 186 gives month 45/30 + 7 = 8, day 15; a remainder of 60
                        // gives month 8, day 30.
                        day = day - 186;
                        if (day % 30 != 0) {
                            month = day / 30 + 7;
                            day = day % 30;
                        } else {
                            month = day / 30 + 6;
                            day = 30;
                        }
                        year = gyear - 621;
                    }
                } else {
                    // On or before the new-year day, the date still belongs to the previous Shamsi
                    // year, gyear - 622, counted from month 10 in 30-day steps. The offset is 11
                    // instead of 10 when gyear > 1996 and gyear % 4 == 1. With offset 10,
                    // day-of-year 5 becomes 15, giving month 10, day 15; day-of-year 50 becomes
                    // 60, giving month 11, day 30.
                    day += (gyear > 1996 && gyearMod4 == 1) ? 11 : 10;
                    if (day % 30 != 0) {
                        month = day / 30 + 10;
                        day = day % 30;
                    } else {
                        month = day / 30 + 9;
                        day = 30;
                    }
                    year = gyear - 622;
                }
            } else {
                // Leap-year branch. It takes the same steps as above with the leap table, a
                // new-year day of 80 before 1996 and 79 otherwise, and a fixed offset of 10 in the
                // previous-year part.
                day = gdmk[gmonth - 1] + gday;
                if (gyear < 1996) {
                    newYearDay = 80;
                }
                if (day > newYearDay) {
                    day = day - newYearDay;
                    if (day <= 186) {
                        if (day % 31 != 0) {
                            month = day / 31 + 1;
                            day = day % 31;
                        } else {
                            month = day / 31;
                            day = 31;
                        }
                        year = gyear - 621;
                    } else {
                        day = day - 186;
                        if (day % 30 != 0) {
                            month = day / 30 + 7;
                            day = day % 30;
                        } else {
                            month = day / 30 + 6;
                            day = 30;
                        }
                        year = gyear - 621;
                    }
                } else {
                    day = day + 10;
                    if (day % 30 != 0) {
                        month = day / 30 + 10;
                        day = day % 30;
                    } else {
                        month = day / 30 + 9;
                        day = 30;
                    }
                    year = gyear - 622;
                }
            }

            // Picks a fixed name string for months 1 to 12; any other value leaves strMonth
            // unchanged.
            switch (month) {
                case 1:
                    this.strMonth = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                    break;
                case 2:
                    this.strMonth = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                    break;
                case 3:
                    this.strMonth = "\u062e\u0631\u062f\u0627\u062f";
                    break;
                case 4:
                    this.strMonth = "\u062a\u064a\u0631";
                    break;
                case 5:
                    this.strMonth = "\u0645\u0631\u062f\u0627\u062f";
                    break;
                case 6:
                    this.strMonth = "\u0634\u0647\u0631\u064a\u0648\u0631";
                    break;
                case 7:
                    this.strMonth = "\u0645\u0647\u0631";
                    break;
                case 8:
                    this.strMonth = "\u0622\u0628\u0627\u0646";
                    break;
                case 9:
                    this.strMonth = "\u0622\u0630\u0631";
                    break;
                case 10:
                    this.strMonth = "\u062f\u064a";
                    break;
                case 11:
                    this.strMonth = "\u0628\u0647\u0645\u0646";
                    break;
                case 12:
                    this.strMonth = "\u0627\u0633\u0641\u0646\u062f";
                    break;
            }
            // weekDay comes from Date.getDay and runs 0 to 6, with 0 for Sunday; it selects the
            // weekday string.
            switch (weekDay) {
                case 0:
                    this.strWeekDay = "\u064a\u06a9\u0634\u0646\u0628\u0647";
                    break;
                case 1:
                    this.strWeekDay = "\u062f\u0648\u0634\u0646\u0628\u0647";
                    break;
                case 2:
                    this.strWeekDay = "\u0633\u0647 \u0634\u0646\u0628\u0647";
                    break;
                case 3:
                    this.strWeekDay = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                    break;
                case 4:
                    this.strWeekDay = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                    break;
                case 5:
                    this.strWeekDay = "\u062c\u0645\u0639\u0647";
                    break;
                case 6:
                    this.strWeekDay = "\u0634\u0646\u0628\u0647";
                    break;
            }
        }
    }


    /**
     * Joins the weekday and month names, the Shamsi day and year, and the Date's hour and
     * zero-padded minute into one string with fixed separator text. Numbers use the default
     * locale's digits.
     */
    private static String toShamsiDateTimeString(Date date) {
        SolarCalendar sc = new CalendarUtilities().new SolarCalendar(date);
        return String.format(Locale.getDefault(), "%s \u060c%d %s %d\u060c \u0633\u0627\u0639\u062a %d:%02d \u062f\u0642\u06cc\u0642\u0647", sc.strWeekDay, sc.day, sc.strMonth, sc.year, date.getHours(), date.getMinutes());
    }

    /**
     * Returns year/MM/DD with month and day padded to two digits; for example, month 3 and day 7
     * become 03 and 07.
     */
    private static String toShamsiDateString(Date date) {

        Locale locale = new Locale("en_US");
        SolarCalendar sc = new CalendarUtilities().new SolarCalendar(date);
        String s = sc.strWeekDay + "\u060c" + sc.day + " " + sc.strMonth + " " + sc.year;
        String s2 = sc.year + "/" + String.format(locale, "%02d", sc.month) + "/" + String.format(locale, "%02d", sc.day);
        return s2;
    }

    /**
     * Parses date with the given SimpleDateFormat pattern in Locale.US, then formats it with
     * toShamsiDateString. Any exception, such as a parse failure, is printed and "" is returned.
     */
    public static String getFormatedShamsiDate(String date, String format) {
        String formatedDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date mDate = sdf.parse(date);
            formatedDate = toShamsiDateString(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Parses the fixed pattern yyyy-MM-dd HH:mm:ss in the default time zone. Null input or a
     * ParseException gives null instead of throwing.
     */
    @Nullable
    public static Date convertTimeStampToDate(@Nullable String Timestamp) {
        if (Timestamp == null) {
            return null;
        }
        Locale locale = new Locale("en_US");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        try {
            Date date = simpleDateFormat.parse(Timestamp);
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats epoch milliseconds in the same yyyy-MM-dd HH:mm:ss pattern and default time zone, so
     * the result can be passed back to the String overload above.
     */
    public static String convertTimeStampToDate(long Timestamp) {
        Date date = new Date(Timestamp);
        Locale locale = new Locale("en_US");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        return simpleDateFormat.format(date);
    }

    /**
     * The time goes through a yyyy-MM-dd HH:mm:ss string and is then parsed again with format, so
     * format must read that pattern or the result is "".
     */
    public static String getFormatedShamsiDateTime(long time, String format) {

        return getFormatedShamsiDateTime(convertTimeStampToDate(time), format);
    }

    /**
     * Follows the same parse-and-catch steps as getFormatedShamsiDate, but the result carries the
     * weekday, the month name and the clock time.
     */
    public static String getFormatedShamsiDateTime(String date, String format) {
        String formatedDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date mDate = sdf.parse(date);
            formatedDate = toShamsiDateTimeString(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Returns date1 minus date2 in milliseconds, clamped to 0 when date1 is earlier; returns null
     * if either date is null.
     */
    @Nullable
    public static Long computeDateDifference(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            return null;
        }
        return Math.max(date1.getTime() - date2.getTime(), 0);
    }
    /**
     * Prints year % 100 with no zero padding on any part; year 1405, month 3, day 7 gives "5/3/7".
     */
    public static String getShortShamsiDate(Date date) {
        SolarCalendar sc = new CalendarUtilities().new SolarCalendar(date);
        return String.format(Locale.getDefault(), "%d/%d/%d", sc.year % 100, sc.month, sc.day);
    }
    public static String getFormatedShortShamsiDate(String date, String format) {
        String formatedDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date mDate = sdf.parse(date);
            formatedDate = getShortShamsiDate(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * The hour is unpadded and the minute padded, so hour 9 and minute 5 give "9:05"; a null date
     * gives "".
     */
    public static String getShortShamsiTime(Date date) {
        if (date == null) return "";

        CalendarUtilities cu = new CalendarUtilities();
        return String.format(Locale.getDefault(), "%d:%02d", date.getHours(), date.getMinutes());


    }

    /**
     * Adds zero-padded seconds, as in "9:05:03"; the date must not be null.
     */
    public static String getShortShamsiTimeWithSeconds(Date date) {
        CalendarUtilities cu = new CalendarUtilities();
        return String.format(Locale.getDefault(), "%d:%02d:%02d", date.getHours(), date.getMinutes(), date.getSeconds());


    }
    /**
     * Converts the current time and formats it as year/MM/DD, in the same way as
     * toShamsiDateString.
     */
    public static String getCurrentShamsidate() {
        Locale locale = new Locale("en_US");
        SolarCalendar sc = new CalendarUtilities().new SolarCalendar();
        return sc.year + "/" + String.format(locale, "%02d", sc.month) + "/" + String.format(locale, "%02d", sc.day);
    }
    /**
     * Parses with the given pattern and keeps only the clock time; errors are printed and give "".
     */
    public static String getFormatedShortShamsiTime(String date, String format) {
        String formatedDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            Date mDate = sdf.parse(date);
            formatedDate = getShortShamsiTime(mDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
}
