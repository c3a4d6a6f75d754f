package com.valdetia.support.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.valdetia.support.repository.KeyboardState
import com.valdetia.support.repository.SupportStateRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Once the keyboard opens, the view takes the keyboard's height. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyboardListenerViewTest {
    @Test
    fun theViewTakesTheHeightOfTheOpenedKeyboard() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = KeyboardListenerView(activity) { }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        SupportStateRepository.state.value = KeyboardState(true, 300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(300, view.height)
    }
}
