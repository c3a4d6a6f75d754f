package com.dorridex.bikerapp.common.extensions

import android.view.View
import android.view.ViewPropertyAnimator

/**
 * Turns the view edge-on around its vertical axis in the first half of [duration], lets
 * [onFlipped] change its content while it is edge-on, then turns it back in the second half.
 */
fun View.flip(duration: Long, onFlipped: (View) -> Unit) {
    animate().cancel()
    animate().rotationY(90f).setDuration(duration / 2).withEndAction {
        onFlipped(this)
        rotationY = -90f
        animate().rotationY(0f).setDuration(duration / 2).start()
    }.start()
}

/** Animates both the horizontal and the vertical scale to [value]. */
fun ViewPropertyAnimator.scale(value: Float): ViewPropertyAnimator = scaleX(value).scaleY(value)
