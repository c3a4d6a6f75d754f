package com.valdetia.biker.databinding

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** While scores are computing, the rating group, whose tap tells so, stays on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompoundViewDriverInfoCardBindingTest {
    @Test
    fun theRatingGroupStaysShownWhileScoresAreComputing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = CompoundViewDriverInfoCardBinding.inflate(LayoutInflater.from(activity))
        binding.setScoresAreComputing(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.ratingGroup.visibility)
    }
}
