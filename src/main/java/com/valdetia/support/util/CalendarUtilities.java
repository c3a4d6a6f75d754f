/*
 * Turns Gregorian dates into SolarCalendar-based text in several layouts; the dates arrive as
 * strings in a caller-chosen pattern, as epoch milliseconds or as Date objects. Each public
 * formatter parses its input with a US-locale SimpleDateFormat, builds a SolarCalendar from the
 * Date and reads its year, month, day and two name strings. Any failure is printed and yields an
 * empty string. SolarCalendar converts with fixed day-count tables and offsets through Date's
 * deprecated getters, so results follow the default time zone. The remaining helpers convert
 * between epoch millis, 'yyyy-MM-dd HH:mm:ss' strings and Dates, and clamp date differences.
 */
package com.valdetia.support.util;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("All")
public class CalendarUtilities {

    /**
     * Parses date with inputFormat and returns the year/MM/DD form from getShamsiDate; a null
     * date, a bad pattern or unparseable text is caught, printed and gives an empty string.
     */
    public static String getFormatedShamsiDate(String date, String inputFormat) {

        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            Date dateObj = simpleDateFormat.parse(date);
            result = getShamsiDate(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same parse-and-catch flow as getFormatedShamsiDate, but renders the long weekday, day,
     * month, year and time layout of getShamsiDateTime.
     */
    public static String getFormatedShamsiDateTime(String date, String inputFormat) {

        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            Date dateObj = simpleDateFormat.parse(date);
            result = getShamsiDateTime(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The millis are first printed as 'yyyy-MM-dd HH:mm:ss' in the default time zone and then
     * parsed back with inputFormat, so inputFormat must accept that text; 'yyyy-MM-dd' still
     * parses the leading date and drops the time, while a pattern that does not match gives an
     * empty string.
     */
    public static String getFormatedShamsiDateTime(long timeStamp, String inputFormat) {

        String date = convertTimeStampToDate(timeStamp);

        return getFormatedShamsiDateTime(date, inputFormat);
    }

    /**
     * Builds today's date from the no-argument SolarCalendar as year/MM/DD with month and day
     * zero-padded; year 1402, month 1, day 12 gives 1402/01/12.
     */
    public static String getCurrentShamsidate() {
        Locale mLocale = new Locale("en_US");
        SolarCalendar calendar = new CalendarUtilities().new SolarCalendar();
        return String.valueOf(calendar.year) + "/" +
                String.format(mLocale, "%02d", calendar.month) + "/" +
                String.format(mLocale, "%02d", calendar.date);
    }

    /**
     * Fills the format with the weekday string, day, month string and year from SolarCalendar,
     * plus the Date's hour and zero-padded minute; the numbers are formatted with the default
     * locale.
     */
    private static String getShamsiDateTime(Date objDate) {
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(objDate);

        return String.format(Locale.getDefault(),
                "%s \u060c%d %s %d\u060c \u0633\u0627\u0639\u062a %d:%02d \u062f\u0642\u06cc\u0642\u0647",
                sc.strWeekDay,
                sc.date,
                sc.strMonth,
                sc.year,
                objDate.getHours(),
                objDate.getMinutes()
        );

    }

    /**
     * Joins the weekday string, a separator, day, month string and year by plain concatenation, so
     * the numbers ignore the locale.
     */
    private static String getShamsiDateNew(Date objDate) {
        Locale mLocale = new Locale("en_US");
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(objDate);
        String result = sc.strWeekDay + "\u060c" + sc.date + " " + sc.strMonth + " " + sc.year;
        return result;
    }

    /**
     * Same year/MM/DD layout as getCurrentShamsidate, but for the given Date; only month and day
     * are padded.
     */
    private static String getShamsiDate(Date objDate) {
        Locale mLocale = new Locale("en_US");
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(objDate);
        String result = String.valueOf(sc.year) + "/" +
                String.format(mLocale, "%02d", sc.month) + "/" +
                String.format(mLocale, "%02d", sc.date);
        return result;
    }

    /**
     * Parse-and-catch wrapper around getShortShamsiDate that returns an empty string on any
     * failure.
     */
    public static String getFormatedShortShamsiDate(String date, String inputFormat) {

        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            Date dateObj = simpleDateFormat.parse(date);
            result = getShortShamsiDate(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Parses the text only to take its hour and minute through getShortShamsiTime; failures give
     * an empty string.
     */
    public static String getFormatedShortShamsiTime(String date, String inputFormat) {

        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            Date dateObj = simpleDateFormat.parse(date);
            result = getShortShamsiTime(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Parse-and-catch wrapper around getTextShamsiDate, the layout with day, month string, year
     * and time.
     */
    public static String getOrderListFormatedDate(String date, String inputFormat) {

        String result = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
            Date dateObj = simpleDateFormat.parse(date);
            result = getTextShamsiDate(dateObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * No padding anywhere: year 1402, month 1, day 5 gives 2/1/5, because 1402 % 100 is 2 and %d
     * adds no leading zero.
     */
    private static String getShortShamsiDate(Date objDate) {
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(objDate);
        return String.format(Locale.getDefault(), "%d/%d/%d",
                sc.year % 100,
                sc.month,
                sc.date);
    }

    /**
     * Reads the hour and minute straight from the Date in the default time zone, with no calendar
     * conversion; 9:05 prints as 9:05, with the hour unpadded and the minute padded to two digits.
     */
    private static String getShortShamsiTime(Date objDate) {
        CalendarUtilities cu = new CalendarUtilities();
        return String.format(Locale.getDefault(), "%d:%02d",
                objDate.getHours(),
                objDate.getMinutes()
        );
    }

    /**
     * This String.format has no explicit locale, so the default locale formats the HH:MM; the
     * result is day, month string, year, a separator, a fixed label and that time.
     */
    private static String getTextShamsiDate(Date objDate) {
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(objDate);
        String time = String.format("%02d:%02d",
                objDate.getHours(),
                objDate.getMinutes()
        );

        return sc.date + " " + sc.strMonth + " " + sc.year + " | \u0633\u0627\u0639\u062a " + time;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing CalendarUtilities, which is why
     * callers write new CalendarUtilities().new SolarCalendar(...). The constructor fills the
     * fields once through calcSolarCalendar; strWeekDay and strMonth stay empty if no switch case
     * matches.
     */
    public class SolarCalendar {
        public String strWeekDay = "";
        public String strMonth = "";
        int date;
        int month;
        int year;

        /**
         * Converts the current moment.
         */
        public SolarCalendar() {
            calcSolarCalendar(new Date());
        }

        public SolarCalendar(Date date) {
            calcSolarCalendar(date);
        }

        private void calcSolarCalendar(Date date) {
            // Date's deprecated getters give the year minus 1900, a zero-based month and weekday 0
            // for Sunday, all in the default time zone; a null Date throws here.
            int yearSince1900 = date.getYear();
            int gregorianYear = yearSince1900 + 1900;
            int gregorianMonth = date.getMonth();
            int gregorianDay = date.getDate();
            int weekDay = date.getDay();
            // days passed before each Gregorian month, in a common and in a leap year
            int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
            int[] leapDaysBeforeMonth = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
            // Every year divisible by 4 takes the leap table; there is no century exception.
            int leapRemainder = gregorianYear % 4;
            // day of the Gregorian year on which Norouz falls
            int border = 79;

            // Days after the border belong to the new year. The first 186 are split into 31-day
            // months 1 to 6 and the rest into 30-day months from 7. For 1 April 2023, dayOfYear is
            // 90 + 1 = 91 and days is 12, giving month 1, day 12, year 123 + 1279 = 1402.
            if (leapRemainder != 0) {
                int dayOfYear = daysBeforeMonth[gregorianMonth] + gregorianDay;
                if (dayOfYear > 79) {
                    int days = dayOfYear - 79;
                    if (days <= 186) {
                        // A multiple of 31 is the last day of the previous month, not day 0 of the
                        // next: days 31 gives month 1, day 31.
                        if (days % 31 != 0) {
                            this.month = days / 31 + 1;
                            this.date = days % 31;
                        } else {
                            this.month = days / 31;
                            this.date = 31;
                        }
                    } else {
                        // After the six 31-day months the count restarts: days 200 becomes 14,
                        // giving month 7, day 14.
                        days -= 186;
                        if (days % 30 != 0) {
                            this.month = days / 30 + 7;
                            this.date = days % 30;
                        } else {
                            this.month = days / 30 + 6;
                            this.date = 30;
                        }
                    }
                    this.year = yearSince1900 + 1279;
                } else {
                    // On or before the border the date falls in months 10 to 12 of the year one
                    // lower, counted in 30-day steps from an offset of 10 days, or 11 after 1996
                    // when the year leaves remainder 1 by 4. For 15 January 2023 (remainder 3)
                    // days is 25, giving month 10, day 25, year 123 + 1278 = 1401; for 15 January
                    // 2021 days is 26.
                    int days = dayOfYear + (gregorianYear > 1996 && leapRemainder == 1 ? 11 : 10);
                    if (days % 30 != 0) {
                        this.month = days / 30 + 10;
                        this.date = days % 30;
                    } else {
                        this.month = days / 30 + 9;
                        this.date = 30;
                    }
                    this.year = yearSince1900 + 1278;
                }
            } else {
                // Leap years use the table that counts 29 February, and before 1996 the border
                // moves to 80. For 1 April 2024, dayOfYear is 91 + 1 = 92 and days is 13, giving
                // month 1, day 13, year 124 + 1279 = 1403.
                int dayOfYear = leapDaysBeforeMonth[gregorianMonth] + gregorianDay;
                if (gregorianYear < 1996) {
                    border = 80;
                }
                if (dayOfYear > border) {
                    int days = dayOfYear - border;
                    if (days <= 186) {
                        if (days % 31 != 0) {
                            this.month = days / 31 + 1;
                            this.date = days % 31;
                        } else {
                            this.month = days / 31;
                            this.date = 31;
                        }
                    } else {
                        days -= 186;
                        if (days % 30 != 0) {
                            this.month = days / 30 + 7;
                            this.date = days % 30;
                        } else {
                            this.month = days / 30 + 6;
                            this.date = 30;
                        }
                    }
                    this.year = yearSince1900 + 1279;
                } else {
                    // In leap years the offset is always 10, unlike the common-year branch.
                    int days = dayOfYear + 10;
                    if (days % 30 != 0) {
                        this.month = days / 30 + 10;
                        this.date = days % 30;
                    } else {
                        this.month = days / 30 + 9;
                        this.date = 30;
                    }
                    this.year = yearSince1900 + 1278;
                }
            }

            // Maps month numbers 1 to 12 to fixed name strings; the branches above keep month
            // within that range, since at most 90 days before the border give month 12, day 30.
            switch (month) {
                case 1:
                    strMonth = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                    break;
                case 2:
                    strMonth = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                    break;
                case 3:
                    strMonth = "\u062e\u0631\u062f\u0627\u062f";
                    break;
                case 4:
                    strMonth = "\u062a\u064a\u0631";
                    break;
                case 5:
                    strMonth = "\u0645\u0631\u062f\u0627\u062f";
                    break;
                case 6:
                    strMonth = "\u0634\u0647\u0631\u064a\u0648\u0631";
                    break;
                case 7:
                    strMonth = "\u0645\u0647\u0631";
                    break;
                case 8:
                    strMonth = "\u0622\u0628\u0627\u0646";
                    break;
                case 9:
                    strMonth = "\u0622\u0630\u0631";
                    break;
                case 10:
                    strMonth = "\u062f\u064a";
                    break;
                case 11:
                    strMonth = "\u0628\u0647\u0645\u0646";
                    break;
                case 12:
                    strMonth = "\u0627\u0633\u0641\u0646\u062f";
                    break;
            }

            // Date.getDay() numbers Sunday as 0 through Saturday as 6, and each index gets its own
            // fixed string.
            switch (weekDay) {
                case 0:
                    strWeekDay = "\u064a\u06a9\u0634\u0646\u0628\u0647";
                    break;
                case 1:
                    strWeekDay = "\u062f\u0648\u0634\u0646\u0628\u0647";
                    break;
                case 2:
                    strWeekDay = "\u0633\u0647 \u0634\u0646\u0628\u0647";
                    break;
                case 3:
                    strWeekDay = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                    break;
                case 4:
                    strWeekDay = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                    break;
                case 5:
                    strWeekDay = "\u062c\u0645\u0639\u0647";
                    break;
                case 6:
                    strWeekDay = "\u0634\u0646\u0628\u0647";
                    break;
            }
        }

    }

    /**
     * Returns date1 minus date2 in milliseconds, floored at 0, or null when either is null; if
     * date1 is earlier the result is 0, not negative.
     */
    @Nullable
    public static Long computeDateDifference(Date date1, Date date2){
        Long result = null;
        if (date1 != null && date2 != null){
            result = Math.max(date1.getTime() - date2.getTime(), 0L);
        }
        return result;
    }

    @Nullable
    public static Date convertTimeStampToDate(@Nullable String timeStamp) {

        if (timeStamp == null) return null;

        Locale mLocale = new Locale("en_US");
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", mLocale);
        Date value = null;
        try {
            value = formatter.parse(timeStamp);
        } catch (ParseException e) {
            // unparseable input yields null
        }

        return value;
    }

    /**
     * Formats epoch milliseconds as 'yyyy-MM-dd HH:mm:ss' in the default time zone; 0 prints the
     * epoch as local time, for example 1970-01-01 00:00:00 under UTC.
     */
    public static String convertTimeStampToDate(long timeStamp) {

        Date date = new Date(timeStamp);
        Locale mLocale = new Locale("en_US");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", mLocale);

        return formatter.format(date);
    }
}
