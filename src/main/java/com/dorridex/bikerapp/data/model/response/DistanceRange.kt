/*
 * Describes one distance band in metres, read from JSON, with range checks and text labels.
 */
package com.dorridex.bikerapp.data.model.response

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt
import kotlin.ranges.rangeTo

data class DistanceRange(
    @SerializedName("from") val from: Double,
    @SerializedName("to") val to: Double,
) {

    /**
     * A closed range, so both from and to count as inside; a band with from above to is empty.
     */
    val range: ClosedFloatingPointRange<Double>
        get() = from..to

    val cumulativeTitle: String
        get() = "0-${to.roundToInt()}m"

    /**
     * Each end rounds to the nearest whole number: from 149.6 and to 300.4 give "150-300m".
     */
    val title: String
        get() = "${from.roundToInt()}-${to.roundToInt()}m"

    operator fun contains(value: Double) = value in range

    /**
     * The Float is widened to Double before the same inclusive check.
     */
    operator fun contains(value: Float) = value in range
}
