/*
 * Builds eased float-property animators and a drawable with rounded top corners, and maps numbers
 * linearly between ranges. Every glide overload ends in the six-argument one, which passes an
 * ObjectAnimator on the named view property through Glider's easing with the given duration and
 * then sets the start delay. The shorter overloads default the duration to 1f and the delay to 0.
 * transposeNormal calls transpose with a source range of 0 to 1.
 */
package com.valdetia.support.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import com.daimajia.easing.Glider
import com.daimajia.easing.Skill

object AnimationUtils {

    fun glide(skill: Skill, view: View, attr: String, vararg values: Float): ValueAnimator =
        glide(skill, 1f, 0L, view, attr, *values)


    /**
     * Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left, so only the
     * two top corners are rounded and the bottom edge stays square.
     */
    fun roundedRect(context: Context, @ColorRes colorRes: Int, corner: Int): GradientDrawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadii =
            floatArrayOf(
                corner.toFloat(),
                corner.toFloat(),
                corner.toFloat(),
                corner.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        shape.setColor(context.resources.getColor(colorRes))
        return shape
    }

    fun transposeNormal(value: Float, toMin: Float, toMax: Float) = transpose(
        value = value, fromMin = 0f, fromMax = 1f, toMin = toMin, toMax = toMax
    )


    fun glide(
        et: Skill,
        duration: Float,
        view: View,
        attr: String,
        vararg values: Float
    ): ValueAnimator =
        glide(et, duration, 0L, view, attr, *values)

    fun glide(
        et: Skill,
        duration: Float,
        delay: Long,
        view: View,
        attr: String,
        vararg values: Float
    ): ValueAnimator =
        Glider.glide(
            et,
            duration,
            ObjectAnimator.ofFloat(
                view,
                attr,
                *values
            )
        ).apply {
            // The delay is set on the animator that Glider returns, so callers still start it
            // themselves.
            startDelay = delay
        }


    fun transpose(
        value: Float,
        fromMin: Float,
        fromMax: Float,
        toMin: Float,
        toMax: Float
    ): Float {
        // This is a linear map: value 0.25 in the range 0..1 mapped to 10..30 gives 10 + 0.25 * 20
        // = 15. If fromMin equals fromMax, float division gives Infinity or NaN rather than
        // throwing.
        val fromValueRange = fromMax - fromMin
        val toValueRange = toMax - toMin
        val valueScale = toValueRange / fromValueRange
        return toMin + (value - fromMin) * valueScale
    }
}
