package com.valdetia.biker.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.valdetia.biker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The clear icon of an input whose children are added after it is made empties its field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditTextViewTest {
    @Test
    fun theClearIconEmptiesTheFieldAddedAfterConstruction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = EditTextView(activity)
        val field = AppCompatEditText(activity).apply { id = R.id.compoundEditText; setText("0912") }
        val clear = AppCompatImageView(activity).apply { id = R.id.compoundEditTextClear }
        input.addView(field)
        input.addView(clear)
        activity.setContentView(input)
        shadowOf(Looper.getMainLooper()).idle()
        clear.performClick()
        assertEquals("", field.text.toString())
    }
}
