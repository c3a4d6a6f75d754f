/*
 * Small interpolation helpers: clamping to 0..1, replacing NaN with a default, and
 * piecewise-linear interpolation over parallel offset and value lists, which logs an analytics
 * event and returns the first value if no bracketing pair is found.
 */
package com.valdetia.common.presentation.component.expandablepager

import androidx.compose.ui.util.lerp
import kotlin.math.abs
import analytics.reporting.AnalyticsProvider

internal fun clampFraction(float: Float): Float {
    return float.coerceIn(0f, 1f)
}

internal fun nanToDefault(float: Float, default: Float): Float {
    return if (float.isNaN()) default else float
}

/**
 * Piecewise-linear interpolation of [values] at [actualOffset] across the matching [offsets].
 */
internal fun multiLerp(offsets: List<Float>, values: List<Float>, actualOffset: Float): Float {
    // Do not expect NaN.
    if (actualOffset.isNaN()) return Float.NaN

    // Offsets are read as ascending; outside their range the end values are returned, and empty
    // lists throw on first().
    if (actualOffset <= offsets.first()) return values.first()
    if (actualOffset >= offsets.last()) return values.last()
    val lesserIndex = offsets.indexOfLast { it < actualOffset }
    val greaterIndex = offsets.indexOfFirst { it >= actualOffset }

    val valid = lesserIndex != -1 && greaterIndex != -1

    return if (valid) {
        val distance = offsets[greaterIndex] - offsets[lesserIndex]
        // E.g. offsets [0,10], values [2,4], offset 5 gives fraction 0.5 and result 3.
        val fraction = abs((actualOffset - offsets[lesserIndex]) / distance)
        val lesserValue = values[lesserIndex]
        val greaterValue = values[greaterIndex]
        lerp(lesserValue, greaterValue, fraction)
    } else {
        AnalyticsProvider.get().reportEvent("multiLerp failed") {
            putString("offsets", offsets.toString())
            putString("values", values.toString())
            putString("actualOffset", actualOffset.toString())
            putInt("lesserIndex", lesserIndex)
            putInt("greaterIndex", greaterIndex)
        }
        values.first()
    }
}
