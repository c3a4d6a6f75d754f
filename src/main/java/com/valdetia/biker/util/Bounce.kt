package com.valdetia.biker.util

import android.animation.TimeInterpolator
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Quadratic curve from 0 to 1 that rises to factor before settling back to 1, the overshoot the
 * data-binding animations end their moves and scales with.
 */
class Bounce(val factor: Double = 1.2) : TimeInterpolator {
    /** Makes (shift - 1)^2 * factor equal factor - 1, so the curve ends at exactly 1. */
    private val shift: Double = sqrt((factor - 1) / factor) + 1

    override fun getInterpolation(t: Float): Float {
        return if (t <= 0) 0f
        else if (t >= 1) 1f
        else (factor - (shift * t - 1).pow(2) * factor).toFloat()
    }
}
