/*
 * Sets the view to GONE when its animator ends, so slideRight removes the list from layout once it
 * has slid out.
 */
package com.dorridex.bikerapp.presentation.fenvolio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class SlideOutEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
