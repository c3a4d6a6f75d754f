/*
 * When the animation starts, places the view one measured width to the right and makes it visible,
 * the start point slideLeft animates toward zero.
 */
package com.dorridex.bikerapp.presentation.fenvolio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class SlideInStartListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.x = view.measuredWidth.toFloat()
        view.visibility = View.VISIBLE
    }
}
