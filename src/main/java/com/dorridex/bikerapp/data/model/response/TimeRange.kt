/*
 * A closed numeric span read from JSON, with a two-decimal label; the in operator tests
 * membership.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.extensions.roundWithPrecision
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.rangeTo
import com.google.gson.annotations.SerializedName

data class TimeRange(
    @SerializedName("from")
    val from: Double,
    @SerializedName("to")
    val to: Double
) {
    /**
     * Rebuilt on each access and includes both ends.
     */
    val range: ClosedFloatingPointRange<Double>
        get() = from..to

    val title: String
        get() = "${from.roundWithPrecision(2)}-${to.roundWithPrecision(2)}s"

    operator fun contains(value: Double) = range.contains(value)
    /**
     * The Float is widened to Double, so 0.1f is checked as about 0.10000000149.
     */
    operator fun contains(value: Float) = range.contains(value)
}
