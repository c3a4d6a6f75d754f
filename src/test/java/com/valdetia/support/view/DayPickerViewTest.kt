package com.valdetia.support.view

import android.app.Application
import android.widget.NumberPicker
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Turning the year to the max year leaves no day past the max date to pick. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayPickerViewTest {
    @Test
    fun theMaxYearCapsTheDaysOfTheMonthItClampsTo() {
        val picker = DayPickerView(ApplicationProvider.getApplicationContext<Application>())
        picker.setMaxDate(1402, 5, 10)
        turn(picker.binding.yearPicker, 1401)
        turn(picker.binding.monthPicker, 8)
        turn(picker.binding.yearPicker, 1402)
        assertEquals(10, picker.binding.dayPicker.maxValue)
    }

    /** Turns [picker] to [value] as a swipe on its wheel does, telling its listener. */
    private fun turn(picker: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }
            .invoke(picker, value, true)
    }
}
