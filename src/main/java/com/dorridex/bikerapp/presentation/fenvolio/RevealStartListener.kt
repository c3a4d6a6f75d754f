/*
 * Makes the given view visible when its animator starts, so the view slideRight reveals appears
 * from the first frame.
 */
package com.dorridex.bikerapp.presentation.fenvolio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

internal class RevealStartListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
