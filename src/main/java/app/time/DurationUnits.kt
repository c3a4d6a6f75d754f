/*
 * Converts durations between DurationUnit values through java.util.concurrent.TimeUnit, keeping
 * fractions for Double values and truncating for Long values.
 */
package app.time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

object DurationUnits {
    // Multiplies when the target unit is finer than the source unit, divides otherwise.
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        // TimeUnit.convert truncates, so one coarser source unit gives a positive factor. For
        // seconds to milliseconds that factor is 1000 and the early return multiplies. For
        // milliseconds to seconds it is 0, so the factor is inverted to 1000 and the value is
        // divided.
        val multiplier = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit()).let { multiplier ->
            if (multiplier > 0) return value * multiplier
            sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
        }
        return value / multiplier
    }

    /**
     * TimeUnit.convert truncates toward zero and clamps out-of-range results to Long.MIN_VALUE or
     * Long.MAX_VALUE.
     */
    fun convertLong(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }

    fun convertLongChecked(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
    }
}
