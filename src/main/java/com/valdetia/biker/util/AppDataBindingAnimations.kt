/*
 * Data binding adapters that animate views when an offer count changes or a visibility flag flips.
 * Each adapter clears the view's running animation first, then picks an animation from the bound
 * values. Some adapters chain a second step through an end action.
 */
package com.valdetia.biker.util

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator
import androidx.databinding.BindingAdapter
import com.valdetia.biker.ext.isRTL
import com.valdetia.biker.model.CountChange

@BindingAdapter(
    value = ["animOfferCountChangeRevealHorizontalCountChange", "animOfferCountChangeRevealHorizontalFromStart", "animDelay", "animDuration"], requireAll = true
)
/**
 * Slides the view in only when the count goes from exactly one to two or more. A null change or
 * any other transition leaves the view as it is.
 */
fun setAnimOfferCountRevealFromStart(v: View, countChange: CountChange?, fromStart: Boolean, delay: Long, duration: Long) {
    if (countChange == null) return

    v.clearAnimation()

    if (countChange.previousCount == 1) {
        if (countChange.newCount >= 2) {
            // The view starts one measured width to the side, mirrored for RTL. For example, a
            // width of 200 with fromStart true gives -200 in LTR and +200 in RTL, and the view
            // then animates back to zero.
            v.translationX = v.measuredWidth * (if (fromStart) -1f else 1f) * if (!v.isRTL()) 1f else -1f
            v.animate().translationX(0f).setStartDelay(delay).setDuration(duration).setInterpolator(Bounce(1.02))
        }
    }

}

@BindingAdapter(
    value = [
        "animOfferCountChangeScaleCountChange",
        "animOfferCountChangeScaleFirst",
        "animOfferCountChangeScale",
        "animDelay",
        "animDuration"
    ], requireAll = true
)
fun setAnimOfferCountScale(
    v: View, countChange: CountChange?, scaleFirst: Float, scale: Float, delay: Long, duration: Long
) {
    if (countChange == null) return

    v.clearAnimation()

    // Going from one to two grows the view from nothing. Any other change that ends at two or more
    // pulses it. A new count below two starts no animation.
    if (countChange.previousCount == 1 && countChange.newCount == 2) {
        v.scaleX = 0F
        v.scaleY = 0F
        v.animate().scaleUniformly(scaleFirst).setStartDelay(delay).setDuration(duration).setInterpolator(Bounce())
    } else if (countChange.newCount >= 2) {
        // Bounce to the intermediate scale, then settle back to the first scale
        v.animate().scaleUniformly(scale).setStartDelay(delay).setDuration(duration).setInterpolator(Bounce()).runWithEndAction {
            // The settle step waits the same delay again after the pulse ends.
            v.animate().scaleUniformly(scaleFirst).setStartDelay(delay).setDuration(duration).setInterpolator(Bounce())
        }
    }

}

@BindingAdapter(value = ["scaleVisibility"])
fun setScaleVisibility(v: View, visible: Boolean) {
    v.clearAnimation()
    v.animate().cancel()
    // Animates only when the requested state differs from the current visibility, or when a
    // shown view was left part way through shrinking.
    if (((v.visibility == View.VISIBLE) != visible) || (visible && v.scaleX != 1f)) {
        val s = if (visible) 1f else 0f
        // The view is made visible before animating so that a hide can be seen shrinking. The end
        // action then sets GONE only when hiding.
        v.visibility = View.VISIBLE
        v.animate().scaleX(s).scaleY(s).withEndAction {
            v.visibility = if (visible) View.VISIBLE else View.GONE
        }.setInterpolator(if (visible) Bounce() else LinearInterpolator()).start()
    }
}

private fun ViewPropertyAnimator.scaleUniformly(s: Float) = this.scaleX(s).scaleY(s)
private inline fun ViewPropertyAnimator.runWithEndAction(crossinline action: () -> Unit) = this.withEndAction { action() }
