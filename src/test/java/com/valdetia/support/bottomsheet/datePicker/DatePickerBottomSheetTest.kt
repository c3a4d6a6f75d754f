package com.valdetia.support.bottomsheet.datePicker

import android.app.Application
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The fragment manager can make the date and year sheets again, as it does when their activity is recreated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatePickerBottomSheetTest {
    @Test
    fun theSheetsAreRecreatedByClassName() {
        val loader = javaClass.classLoader!!
        val date = FragmentFactory().instantiate(loader, DatePickerBottomSheet::class.java.name)
        val year = FragmentFactory().instantiate(loader, YearPickerBottomSheet::class.java.name)
        assertTrue(date is DatePickerBottomSheet)
        assertTrue(year is YearPickerBottomSheet)
    }
}
