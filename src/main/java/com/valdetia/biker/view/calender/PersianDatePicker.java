/*
 * A compound view that shows a Persian year, month and day as three NumberPickers inflated from a
 * layout and kept consistent with each other. The constructor reads styled attributes for
 * visibility, year bounds and the initial date, validates them, and writes the initial date into
 * App's year, month and day strings. One shared listener handles a change in any picker: it fits
 * the day range to the chosen month, refreshes the optional description and calls the
 * OnDateChangedListener. The picked date can be read back as a PersianCalendar or a Date, and it
 * is saved and restored as epoch milliseconds across instance-state changes.
 */
package com.valdetia.biker.view.calender;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.valdetia.biker.R;
import com.valdetia.biker.application.App;
import com.valdetia.support.util.DateConverter;

import java.lang.reflect.Field;
import java.util.Date;

public class PersianDatePicker extends LinearLayout {

    private NumberPicker dayPicker;
    private TextView descriptionView;
    private int maxYear;
    private int minYear;
    private NumberPicker monthPicker;

    /**
     * All three pickers share this listener, so a change in any one runs the same steps. Worked
     * case: day 31 is selected and the month moves to 8; daysInMonth gives 30, the day drops to 30
     * and the day range narrows to 1..30.
     */
    NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

            int days = daysInMonth(yearPicker.getValue(), monthPicker.getValue());

            // The day is lowered first and the range is then rewritten to 1..days, so a later
            // widening back to 31 keeps the current day.
            if (dayPicker.getValue() > days) {
                dayPicker.setValue(days);
            }
            dayPicker.setMinValue(1);
            dayPicker.setMaxValue(days);

            // The text is updated only when the showDescription attribute was set, which is also
            // the only case where the constructor makes the description view visible.
            if (showDescription) {
                descriptionView.setText(getDisplayPersianDate().getPersianLongDate());
            }

            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(yearPicker.getValue(), monthPicker.getValue(),
                        dayPicker.getValue());
            }
        }
    };
    /**
     * Optional; while it is null, picker changes update only the pickers and the description.
     */
    private OnDateChangedListener dateChangedListener;
    private boolean showDescription;
    private NumberPicker yearPicker;

    /**
     * Half-width of the year window; the constructor uses it for the default bounds, and
     * setDisplayPersianDate uses it to re-centre the window on the shown year.
     */
    private int yearRange;

    public PersianDatePicker(Context context) {

        // With null attributes, every styled attribute read by the full constructor falls back to
        // its coded default.
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {

        this(context, attrs, -1);
    }

    /**
     * Recolours the selection lines by writing a ColorDrawable into NumberPicker's private
     * mSelectionDivider field through reflection. If no field has that name, the loop ends and the
     * picker is unchanged. Access failures are printed and ignored, and the loop stops at the
     * first match.
     */
    private void setDividerColor(NumberPicker picker, int color) {

        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public PersianDatePicker(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children directly, so
        // findViewById on the result searches this view.
        View view = inflater.inflate(R.layout.sl_persian_date_picker, this);

        yearPicker = view.findViewById(R.id.yearNumberPicker);
        monthPicker = view.findViewById(R.id.monthNumberPicker);
        dayPicker = view.findViewById(R.id.dayNumberPicker);

        descriptionView = view.findViewById(R.id.descriptionTextView);

        // Fully transparent, so the dividers set below are not drawn.
        int transparent = Color.parseColor("#00ffffff");

        setDividerColor(yearPicker, transparent);
        setDividerColor(monthPicker, transparent);
        setDividerColor(dayPicker, transparent);

        PersianCalendar persianCalendar = new PersianCalendar();

        // Holds all styled attributes; it has to stay open until the last read and is recycled at
        // the end of the constructor.
        TypedArray arrayAttrs = context
                .obtainStyledAttributes(attrs, R.styleable.PersianDatePicker, 0, 0);

        boolean showYearPicker = arrayAttrs.getBoolean(R.styleable.PersianDatePicker_yearPicker, true);
        boolean showMonthPicker = arrayAttrs.getBoolean(R.styleable.PersianDatePicker_monthPicker, true);
        boolean showDayPicker = arrayAttrs.getBoolean(R.styleable.PersianDatePicker_dayPicker, true);

        yearPicker.setVisibility(showYearPicker ? VISIBLE : GONE);
        monthPicker.setVisibility(showMonthPicker ? VISIBLE : GONE);
        dayPicker.setVisibility(showDayPicker ? VISIBLE : GONE);

        // Blocking descendant focus keeps the pickers' inner edit fields from taking focus.
        boolean disableFocusInEditText = arrayAttrs.getBoolean(R.styleable.PersianDatePicker_disableFocusInEditText, false);
        if (disableFocusInEditText) {
            yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }

        // The default window is the current Persian year plus or minus yearRange; year Y with the
        // default of 10 gives Y-10..Y+10. Explicit minYear or maxYear attributes replace either
        // end.
        yearRange = arrayAttrs.getInteger(R.styleable.PersianDatePicker_yearRange, 10);
        minYear = arrayAttrs.getInt(R.styleable.PersianDatePicker_minYear, persianCalendar.getPersianYear() - yearRange);
        maxYear = arrayAttrs.getInt(R.styleable.PersianDatePicker_maxYear, persianCalendar.getPersianYear() + yearRange);

        // The picker's own bounds follow minYear and maxYear; setDisplayPersianDate later sets
        // them to the given year plus or minus yearRange.
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);

        int selectedYear = arrayAttrs.getInt(R.styleable.PersianDatePicker_selectedYear, persianCalendar.getPersianYear());

        // An initial year outside the window fails construction instead of being clamped.
        if (selectedYear > maxYear || selectedYear < minYear) {
            throw new IllegalArgumentException(String.format("Selected year (%d) must be between minYear(%d) and maxYear(%d)", selectedYear, minYear, maxYear));
        }

        yearPicker.setValue(selectedYear);
        // App.year, App.month and App.day receive the initial selection as strings. Month and day
        // are zero-padded to two digits below, so 3 becomes "03" and 11 stays "11".
        App.year = String.valueOf(selectedYear);

        yearPicker.setOnValueChangedListener(valueChangeListener);

        arrayAttrs.getBoolean(R.styleable.PersianDatePicker_disableMonthName, false);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setWrapSelectorWheel(true);

        // The labels replace the numbers 1..12 on screen and are indexed from the minimum value,
        // so NumberPicker needs the array to hold at least twelve entries.
        monthPicker.setDisplayedValues(getResources().getStringArray(R.array.month_list));

        int selectedMonth = arrayAttrs.getInteger(R.styleable.PersianDatePicker_selectedMonth, persianCalendar.getPersianMonth());
        if (selectedMonth < 1 || selectedMonth > 12) {
            throw new IllegalArgumentException(String.format("Selected month (%d) must be between 1 and 12", selectedMonth));
        }

        monthPicker.setValue(selectedMonth);
        if (selectedMonth == 1) {
            App.month = "01";
        } else if (selectedMonth == 2) {
            App.month = "02";
        } else if (selectedMonth == 3) {
            App.month = "03";
        } else if (selectedMonth == 4) {
            App.month = "04";
        } else if (selectedMonth == 5) {
            App.month = "05";
        } else if (selectedMonth == 6) {
            App.month = "06";
        } else if (selectedMonth == 7) {
            App.month = "07";
        } else if (selectedMonth == 8) {
            App.month = "08";
        } else if (selectedMonth == 9) {
            App.month = "09";
        } else {
            App.month = String.valueOf(selectedMonth);
        }
        monthPicker.setOnValueChangedListener(valueChangeListener);

        dayPicker.setMinValue(1);
        // The day range is set before the day value, so the value is checked against the month's
        // real length.
        dayPicker.setMaxValue(daysInMonth(selectedYear, selectedMonth));

        int selectedDay = arrayAttrs.getInteger(R.styleable.PersianDatePicker_selectedDay, persianCalendar.getPersianDay());
        // This check rejects only values that no month can hold; the limit for the specific month
        // is applied next.
        if (selectedDay > 31 || selectedDay < 1) {
            throw new IllegalArgumentException(String.format("Selected day (%d) must be between 1 and 31", selectedDay));
        }

        // A day past the end of the selected month becomes that month's last day.
        if (selectedDay > daysInMonth(selectedYear, selectedMonth)) {
            selectedDay = daysInMonth(selectedYear, selectedMonth);
            dayPicker.setValue(selectedDay);
        } else {
            dayPicker.setValue(selectedDay);
        }

        if (selectedDay == 1) {
            App.day = "01";
        } else if (selectedDay == 2) {
            App.day = "02";
        } else if (selectedDay == 3) {
            App.day = "03";
        } else if (selectedDay == 4) {
            App.day = "04";
        } else if (selectedDay == 5) {
            App.day = "05";
        } else if (selectedDay == 6) {
            App.day = "06";
        } else if (selectedDay == 7) {
            App.day = "07";
        } else if (selectedDay == 8) {
            App.day = "08";
        } else if (selectedDay == 9) {
            App.day = "09";
        } else {
            App.day = String.valueOf(selectedDay);
        }

        dayPicker.setOnValueChangedListener(valueChangeListener);

        // Defaults to false, which leaves the description view at its layout visibility.
        showDescription = arrayAttrs.getBoolean(R.styleable.PersianDatePicker_showDescription, false);

        if (showDescription) {
            descriptionView.setVisibility(VISIBLE);
        }

        arrayAttrs.recycle();
    }

    public NumberPicker getDayNumberPicker() {
        return dayPicker;
    }

    /**
     * Builds a new PersianCalendar from the three current picker values on every call and converts
     * it to a Date; nothing is cached.
     */
    public Date getDisplayDate() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(yearPicker.getValue(), monthPicker.getValue(),
                dayPicker.getValue());

        return calendar.getTime();
    }

    /**
     * Built the same way as getDisplayDate but returns the calendar itself; the listener uses it
     * for the long-form description text.
     */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(yearPicker.getValue(), monthPicker.getValue(),
                dayPicker.getValue());

        return calendar;
    }

    public NumberPicker getMonthNumberPicker() {
        return monthPicker;
    }

    public NumberPicker getYearNumberPicker() {
        return yearPicker;
    }

    /**
     * Persian month lengths: months 1..6 have 31 days and months 7..11 have 30. Month 12 has 30
     * days in a year DateConverter.isFarsiLeap accepts and 29 otherwise, so month 12 of a non-leap
     * year gives 29.
     */
    private int daysInMonth(int year, int month) {
        if (month < 7) {
            return 31;
        }
        if (month < 12) {
            return 30;
        }
        return DateConverter.isFarsiLeap(year) ? 30 : 29;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        // State from another class goes straight to the superclass; only SavedState carries a date
        // to reapply.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Restoring goes through setDisplayDate, so the year window is re-centred on the saved
        // year.
        setDisplayDate(new Date(ss.displayTime));
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        SavedState ss = new SavedState(superState);
        // Only the date is saved, as epoch milliseconds; bounds, visibility and the listener come
        // from the constructor.
        ss.displayTime = getDisplayDate().getTime();

        return ss;
    }

    /**
     * Replaces the picker that the listener and getters read from. This class gives the new picker
     * no range, listener or divider setup.
     */
    public void setDayNumberPicker(NumberPicker dayPicker) {
        this.dayPicker = dayPicker;
    }

    public void setDisplayDate(Date date) {
        setDisplayPersianDate(new PersianCalendar(date.getTime()));
    }

    /**
     * Moves all three pickers to the calendar's date. NumberPicker.setValue does not fire
     * value-change listeners, so dateChangedListener is not called here.
     */
    public void setDisplayPersianDate(PersianCalendar calendar) {

        int selectedYear = calendar.getPersianYear();
        int selectedMonth = calendar.getPersianMonth();
        int selectedDay = calendar.getPersianDay();
        // The day is clamped to the target month's length; for example, day 31 with month 7
        // becomes 30.
        int day = 30;

        if (selectedDay > daysInMonth(selectedYear, selectedMonth)) {
            day = daysInMonth(selectedYear, selectedMonth);
        } else {
            day = selectedDay;
        }

        // This first set is checked against the previous month's day range; the value is set again
        // after the range is rebuilt below.
        dayPicker.setValue(day);

        // The year bounds are moved before setValue, because NumberPicker would otherwise clamp
        // the new year to the old bounds.
        minYear = selectedYear - yearRange;
        maxYear = selectedYear + yearRange;

        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);

        yearPicker.setValue(selectedYear);
        monthPicker.setValue(selectedMonth);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(daysInMonth(selectedYear, selectedMonth));
        dayPicker.setValue(day);

    }

    public void setMonthNumberPicker(NumberPicker monthPicker) {
        this.monthPicker = monthPicker;
    }

    public void setOnDateChangedListener(OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setYearNumberPicker(NumberPicker yearPicker) {
        this.yearPicker = yearPicker;
    }

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    /**
     * Parcelable state that holds only the shown date. writeToParcel and the Parcel constructor
     * must handle fields in the same order, with the superclass data first.
     */
    static class SavedState extends BaseSavedState {

        long displayTime;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            displayTime = in.readLong();
        }

        /**
         * Parcelable requires this creator so that the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(displayTime);
        }
    }
}
