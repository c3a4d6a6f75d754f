/*
 * Persian-calendar date picker built from year, month and day NumberPickers in the bound layout,
 * capped by a maximum date (maxYear, maxMonth, maxDay) and a minimum year. The constructors read
 * XML attributes in initAttributes, which sets the maximum and then fills the pickers through
 * setDayOnView. setDayOnView(Long) sets the year first because the month and day limits read the
 * current picker values, and it installs listeners that shrink the month and day ranges as the
 * user scrolls. getSelectedDate converts the picked Persian date back to a Gregorian Date.
 */
package com.valdetia.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valdetia.support.R
import com.valdetia.support.databinding.SupportDayPickerViewBinding
import com.valdetia.support.util.DateConverter
import java.util.Calendar
import java.util.Date

class DayPickerView : BaseCustomView<SupportDayPickerViewBinding> {

    constructor(context: Context) : super(context) {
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

    override fun getLayoutId(): Int = R.layout.support_day_picker_view
    /**
     * Assigning this rebuilds the pickers through setDayOnView, so the new lower bound applies at
     * once.
     */
    var minYear: Int = 1300
        set(value) {
            field = value
            setDayOnView()
        }

    var maxYear: Int = 1399
    var maxMonth: Int = 12
    var maxDay: Int = 31

    /**
     * Only the maximum year is cut short: with maxMonth 5, year maxYear allows months 1 to 5 and
     * any other year allows 1 to 12.
     */
    fun getMonthLimit(year: Int): Int = when (year) {
        maxYear -> maxMonth
        else -> 12
    }

    fun getMonthDays(month: Int): Int = when (month) {
        12 -> {
            // The length depends on the year picker's current value rather than on a parameter, so
            // the year must be set before this is asked.
            if (DateConverter.isFarsiLeap(binding.yearPicker.value))
                30
            else
                29
        }
        1, 2, 3, 4, 5, 6 -> 31
        else -> 30
    }

    /**
     * Example: with a maximum date of day 10 in month 5, month 5 of maxYear gives 10, while month
     * 4 or another year gives 31. The cap is used only when it is smaller than the month length.
     */
    fun getDayLimit(month: Int): Int = getMonthDays(month).let { maxCap ->
        if (binding.yearPicker.value == maxYear && month == maxMonth && maxDay < maxCap)
            maxDay
        else
            maxCap
    }

    fun getMonthName(month: Int): String = when (month) {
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

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val date = Date(System.currentTimeMillis())
        val cv = DateConverter()

        cv.gregorianToPersian(date)
        attrs?.also {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SupportDayPickerView
            ).apply {
                // In before-now mode today is the maximum; otherwise each missing attribute falls
                // back to the matching part of today.
                if (getBoolean(R.styleable.SupportDayPickerView_before_now_mode, false)) {
                    setMaxDate(cv.year, cv.month, cv.day)
                } else {
                    setMaxDate(
                        getInteger(R.styleable.SupportDayPickerView_max_year, cv.year),
                        getInteger(R.styleable.SupportDayPickerView_max_month, cv.month),
                        getInteger(R.styleable.SupportDayPickerView_max_day, cv.day)
                    )
                }
                // This runs after setMaxDate so that the default, one hundred years back, is taken
                // from the new maxYear.
                minYear = getInteger(R.styleable.SupportDayPickerView_min_year, maxYear - 100)
                binding.dayMonthGroup.visibility =
                    if (getBoolean(R.styleable.SupportDayPickerView_is_year_only, false)) View.GONE else View.VISIBLE
            }.recycle()
        }

        setDayOnView()
    }
    fun setDayOnView() {
        val date = Date(System.currentTimeMillis())
        val cv = DateConverter()

        cv.gregorianToPersian(date)
        // The pickers start on the maximum date; Calendar months are zero-based, hence month - 1.
        cv.persianToGregorian(maxYear, maxMonth, maxDay)
        setDayOnView(Calendar.getInstance().apply {
            set(cv.year, cv.month - 1, cv.day)
        }.time)
    }

    fun setDayOnView(date: Date) {
        setDayOnView(date.time)
    }

    fun setDayOnView(date: Long) {

        val cv = DateConverter()

        cv.gregorianToPersian(Date(date))

        binding.yearPicker.also {
            it.minValue = minYear
            it.maxValue = maxYear
            it.value = cv.year
        }

        binding.monthPicker.also {
            it.minValue = 1
            it.maxValue = getMonthLimit(binding.yearPicker.value)
            it.value = cv.month
            // Each month shows its name followed by its number, e.g. month 3 appears as its name
            // then " / 3".
            it.setFormatter {
                getMonthName(it) + " / $it"
            }
        }

        binding.dayPicker.also {
            it.minValue = 1
            it.maxValue = getDayLimit(binding.monthPicker.value)
            it.value = cv.day
        }

        // The listeners are replaced on each call; a month change re-caps only the day, and a year
        // change re-caps the month and then the day.
        binding.monthPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            binding.dayPicker.maxValue = getDayLimit(newVal)
        }
        binding.yearPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            binding.monthPicker.maxValue = getMonthLimit(newVal)
            binding.dayPicker.maxValue = getDayLimit(binding.monthPicker.value)
        }
        binding.yearPicker.value = cv.year
    }

    fun setMaxDate(year: Int, month: Int, day: Int) {
        maxYear = year
        maxMonth = month
        maxDay = day
        setDayOnView()
    }

    fun setYearOnly(yearOnly: Boolean) {
        binding.dayMonthGroup.visibility = if (!yearOnly) View.VISIBLE else View.GONE
    }

    fun getSelectedDate(): Date =
        DateConverter().let { cv ->
            cv.persianToGregorian(
                binding.yearPicker.value,
                binding.monthPicker.value,
                binding.dayPicker.value
            )
            // Hour and minute are zeroed, while seconds and milliseconds keep whatever
            // Calendar.getInstance held.
            Calendar.getInstance().apply {
                set(cv.year, cv.month - 1, cv.day, 0, 0)
            }.time
        }
}
