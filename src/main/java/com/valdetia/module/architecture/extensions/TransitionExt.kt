package com.valdetia.module.architecture.extensions

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager

/**
 * Trigger [TransitionManager.beginDelayedTransition] for this [ViewGroup]
 */
fun ViewGroup.beginDelayedTransition() = TransitionManager.beginDelayedTransition(this)

/**
 * Trigger [TransitionManager.beginDelayedTransition] for this [ViewGroup] with a specific transition
 */
fun ViewGroup.beginDelayedTransition(transition: Transition) = TransitionManager.beginDelayedTransition(this, transition)


/**
 * Change this view's visibility using a [Fade] transition on its parent
 */
fun View.fade(visibility: Int, durationMillis: Long) {
    val parent = parent
    // Only a view whose parent is a ViewGroup is changed; any other view keeps its visibility and
    // nothing animates.
    if (parent != null && parent is ViewGroup) {
        // The transition has to begin before the visibility change so that the change is captured
        // and animated.
        parent.beginDelayedTransition(Fade().also {
            it.duration = durationMillis
        })
        this.visibility = visibility
    }
}

fun View.fadeIn(durationMillis: Long) {
    fade(View.VISIBLE, durationMillis)
}

fun View.fadeOut(durationMillis: Long) {
    // INVISIBLE keeps the view's layout space, so siblings don't move when it fades out.
    fade(View.INVISIBLE, durationMillis)
}

/**
 * Slide the view in using a [Slide] transition
 */
fun View.slideIn(@Slide.GravityFlag gravity: Int, duration: Long) {
    val parent = parent
    if (parent != null && parent is ViewGroup) {
        parent.beginDelayedTransition(
            Slide(gravity).also {
                it.duration = duration
            }
        )
        this.visibility = View.VISIBLE
    }
}

/**
 * Slide the view out using a [Slide] transition
 */
fun View.slideOut(@Slide.GravityFlag gravity: Int, duration: Long) {
    val parent = parent
    // With no ViewGroup parent, the view is left visible.
    if (parent != null && parent is ViewGroup) {
        parent.beginDelayedTransition(
            Slide(gravity).also {
                it.duration = duration
            }
        )
        this.visibility = View.INVISIBLE
    }
}
