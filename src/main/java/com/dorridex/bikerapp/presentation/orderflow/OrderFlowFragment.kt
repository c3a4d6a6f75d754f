package com.dorridex.bikerapp.presentation.orderflow

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

/**
 * Suspends for 3000 ms when hiding and returns at once when showing.
 */
internal suspend fun OrderFlowFragment.runSlideAnimation(
    isVisible: Boolean,
    view: ViewGroup
) {
    if (isVisible) binding.orderHintGroup.visibility = View.VISIBLE
    // The hint slides in from the start edge and out toward the end edge.
    val transition = if (isVisible) Slide(Gravity.START) else Slide(Gravity.END)
    TransitionManager.beginDelayedTransition(view, transition)
    if (!isVisible) {
        // Keep the hint on screen while it slides out, then hide it.
        delay(3000)
        binding.orderHintGroup.visibility = View.GONE
    }
}
