package com.valdetia.biker.view.calender;

import com.valdetia.support.util.CalendarUtilities;
import com.valdetia.support.util.DateConverter;

import java.util.GregorianCalendar;

/**
 * The calendar PersianDatePicker reads and sets: a GregorianCalendar whose date is also read and
 * set as a Persian (Jalali) year, month (1 to 12) and day, converted by DateConverter.
 */
public class PersianCalendar extends GregorianCalendar {

    /** Now. */
    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long millis) {
        super();
        setTimeInMillis(millis);
    }

    private DateConverter persianDate() {
        DateConverter converter = new DateConverter();
        converter.gregorianToPersian(getTime());
        return converter;
    }

    public int getPersianYear() {
        return persianDate().getYear();
    }

    public int getPersianMonth() {
        return persianDate().getMonth();
    }

    public int getPersianDay() {
        return persianDate().getDay();
    }

    /** Moves to the given Persian date; the time of day stays. */
    public void setPersianDate(int year, int month, int day) {
        DateConverter converter = new DateConverter();
        converter.persianToGregorian(year, month, day);
        set(converter.getYear(), converter.getMonth() - 1, converter.getDay());
    }

    /** Weekday, day, month name and year, as the support module writes a long Persian date. */
    public String getPersianLongDate() {
        CalendarUtilities.SolarCalendar sc = new CalendarUtilities().new SolarCalendar(getTime());
        return sc.strWeekDay + "\u060c" + getPersianDay() + " " + sc.strMonth + " " + getPersianYear();
    }
}
