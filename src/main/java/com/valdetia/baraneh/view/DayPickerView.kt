/*
 * Lets the user pick a Persian-calendar date with three NumberPickers (year, month, day), bounded
 * below by minYear and above by a maximum date. After the base constructor inflates the layout,
 * initAttributes reads XML attributes into the maximum date and minYear. setDayOnView(time) then
 * converts a Gregorian instant to Persian values, sets the picker ranges and values, and installs
 * listeners that shrink the month and day ranges when the maximum year or month is reached.
 * getSelectedDate converts the picked Persian date back to a Gregorian Date. Changing minYear or
 * the maximum date redraws the pickers at the maximum date.
 */
package com.valdetia.baraneh.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.NumberPicker
import androidx.constraintlayout.widget.Group
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.StyleableAttrs
import com.valdetia.baraneh.ViewIds
import com.valdetia.baraneh.databinding.DayPickerViewBinding
import com.valdetia.baraneh.util.DateConverter
import java.util.Calendar
import java.util.Date

class DayPickerView : BaseCustomView<DayPickerViewBinding> {

    /**
     * The setter redraws and resets the selection to the maximum date; the initializer value does
     * not go through the setter.
     */
    var minYear: Int = 1300
        set(value) {
            field = value
            setDayOnView()
        }
    private var maxYear: Int = 1399
    private var maxMonth: Int = 12
    private var maxDay: Int = 31

    //// max year and min year method
    private fun getDaysInMonth(month: Int): Int {
        // Example: with maximum 1402/5/10, month 5 of year 1402 gives 31, capped to 10; month 5 of
        // 1401 stays 31.
        var maxDaysInMonth = getMonthLength(month)
        if (binding.yearPicker.value == maxYear && month == maxMonth) {
            maxDaysInMonth = maxDay.takeIf { it < maxDaysInMonth } ?: maxDaysInMonth
        }
        return maxDaysInMonth
    }

    private fun getMaxMonthForYear(year: Int): Int {
        return if (year == maxYear) maxMonth else 12
    }

    constructor (context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Runs after the base constructor, so binding and the group already exist. Without attrs the
     * defaults stay: 1300 through 1399/12/31.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val now = Date(System.currentTimeMillis())
        val dateConverter = DateConverter()
        dateConverter.gregorianToPersian(now)
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.DayPickerView)
            // before_now_mode ignores the max_* attributes and caps the pickers at today's Persian
            // date.
            if (ta.getBoolean(StyleableAttrs.DayPickerView_before_now_mode, false)) {
                setMaxDate(dateConverter.year, dateConverter.month, dateConverter.day)
            } else {
                setMaxDate(
                    ta.getInteger(StyleableAttrs.DayPickerView_max_year, dateConverter.year),
                    ta.getInteger(StyleableAttrs.DayPickerView_max_month, dateConverter.month),
                    ta.getInteger(StyleableAttrs.DayPickerView_max_day, dateConverter.day)
                )
            }
            // Must follow setMaxDate, because the default is derived from maxYear: a maximum of
            // 1402 gives a minimum of 1302. Assigning it already triggers a redraw.
            minYear = ta.getInteger(StyleableAttrs.DayPickerView_min_year, maxYear - 100)
            val group = findViewById<Group>(ViewIds.day_month_group)
            group.visibility =
                if (ta.getBoolean(StyleableAttrs.DayPickerView_is_year_only, false)) View.GONE
                else View.VISIBLE
            ta.recycle()
        }
        setDayOnView()
    }

    //// day  selected method
    fun getSelectedDate(): Date {
        val year = binding.yearPicker.value
        val month = binding.monthPicker.value
        val day = binding.dayPicker.value
        val dateConverter = DateConverter()
        dateConverter.persianToGregorian(year, month, day)
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the -1. Hour and minute are zeroed; seconds and
        // milliseconds keep the values from getInstance.
        calendar.set(
            dateConverter.year,
            dateConverter.month - 1,
            dateConverter.day,
            0,
            0
        )
        return calendar.time
    }

    fun setYearOnly(newVal: Boolean) {
        val group = findViewById<Group>(ViewIds.day_month_group)
        group.visibility = if (newVal) View.GONE else View.VISIBLE
    }

    fun isYearOnly(): Boolean {
        val group = findViewById<Group>(ViewIds.day_month_group)
        // True for both GONE and INVISIBLE.
        return group.visibility != View.VISIBLE
    }

    //// view logic
    fun setDayOnView(date: Date) {
        setDayOnView(date.time);
    }

    fun setMaxDate(year: Int, month: Int, day: Int) {
        maxYear = year
        maxMonth = month
        maxDay = day
        setDayOnView()
    }

    fun setDayOnView() {
        val now = Date(System.currentTimeMillis())
        val dateConverter = DateConverter()
        dateConverter.gregorianToPersian(now)
        // The maximum Persian date becomes a Gregorian date, and setDayOnView(time) converts it
        // back, so the pickers land on the maximum date. Calendar.set(y, m, d) keeps the current
        // time of day.
        dateConverter.persianToGregorian(maxYear, maxMonth, maxDay)
        val calendar = Calendar.getInstance()
        calendar.set(
            dateConverter.year,
            dateConverter.month - 1,
            dateConverter.day
        )
        setDayOnView(calendar.time)
    }

    fun setDayOnView(time: Long) {
        val calendar = Date(time)
        val dateConverter = DateConverter()
        dateConverter.gregorianToPersian(calendar)
        // Ranges are set before values, so NumberPicker clamps each value into the new range
        // rather than the old one.
        binding.yearPicker.minValue = minYear
        binding.yearPicker.maxValue = maxYear
        binding.yearPicker.value = dateConverter.year
        binding.monthPicker.minValue = 1
        // The month limit depends on the year value that was just set.
        binding.monthPicker.maxValue = getMaxMonthForYear(binding.yearPicker.value)
        binding.monthPicker.value = dateConverter.month
        binding.monthPicker.formatter = NumberPicker.Formatter { monthNumber ->
            "${getPersianMonthName(monthNumber)} / $monthNumber"
        }
        binding.dayPicker.minValue = 1
        binding.dayPicker.maxValue = getDaysInMonth(binding.monthPicker.value)
        binding.dayPicker.value = dateConverter.day
        // The day count is recomputed with the year picker's current value, which also decides the
        // leap-year length of month 12.
        binding.monthPicker.setOnValueChangedListener { _, _, newMonth ->
            binding.dayPicker.maxValue = getDaysInMonth(newMonth)
        }
        binding.yearPicker.setOnValueChangedListener { _, _, newYear ->
            binding.monthPicker.maxValue = getMaxMonthForYear(newYear)
            binding.dayPicker.maxValue = getDaysInMonth(binding.monthPicker.value)
        }
        binding.yearPicker.value = dateConverter.year
    }

    override fun layout() = LayoutIds.day_picker_view

    private fun getMonthLength(month: Int): Int {
        // Months 1-6 have 31 days, 7-11 have 30, and 12 has 30 in a leap year of the year picker's
        // value, otherwise 29.
        return when (month) {
            in 1..6 -> 31
            12 ->
                if (DateConverter.isFarsiLeap(binding.yearPicker.value))
                    30
                else
                    29
            else -> 30
        }
    }

    private fun getPersianMonthName(monthNumber: Int): String {
        return when (monthNumber) {
            1 -> "فروردین"
            2 -> "اردیبهشت"
            3 -> "خرداد"
            4 -> "تیر"
            5 -> "مرداد"
            6 -> "شهریور"
            7 -> "مهر"
            8 -> "آبان"
            9 -> "آذر"
            10 -> "دی"
            11 -> "بهمن"
            12 -> "اسفند"
            else -> ""
        }
    }
}
