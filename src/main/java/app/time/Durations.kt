/*
 * Subtracts two raw clock readings into a Long duration in a given unit while guarding against
 * Long overflow. diffReadingsSafe first screens out readings at Long.MAX_VALUE or Long.MIN_VALUE,
 * then hands ordinary readings to diffReadings.
 */
package app.time

import kotlin.time.DurationUnit

object Durations {
    fun diffReadings(reading: Long, otherReading: Long, unit: DurationUnit): Long {
        val diff = reading - otherReading
        // The subtraction overflowed: the result's sign differs from the minuend's and matches the subtrahend's.
        if ((diff xor reading) and (diff xor otherReading).inv() < 0) {
            // DurationUnit orders finer units first, so this branch handles micro- and
            // nanoseconds. For nanoseconds, millis is 1,000,000, and the whole-millisecond and
            // remainder differences each fit in a Long.
            if (unit < DurationUnit.MILLISECONDS) {
                val millis = DurationUnits.convertLong(1, DurationUnit.MILLISECONDS, unit)
                val wholeMillis = reading / millis - otherReading / millis
                val rem = reading % millis - otherReading % millis
                return plusRaw(DurationUtils.toDuration(wholeMillis, DurationUnit.MILLISECONDS), DurationUtils.toDuration(rem, unit))
            } else {
                return normalizeRaw(infiniteOfSign(diff))
            }
        }
        return DurationUtils.toDuration(diff, unit)
    }

    // Readings equal to Long.MAX_VALUE or Long.MIN_VALUE are treated as infinite.
    fun diffReadingsSafe(reading: Long, otherReading: Long, unit: DurationUnit): Long {
        // MIN_VALUE - 1 wraps to MAX_VALUE, and MAX_VALUE - 1 with the low bit set gives MAX_VALUE
        // again, so only those two readings match.
        if ((otherReading - 1) or 1 == Long.MAX_VALUE) {
            return when {
                // Two equal infinite readings cancel to zero instead of producing an infinite
                // result.
                reading == otherReading -> ZERO
                else -> normalizeRaw(infiniteOfSign(otherReading))
            }
        } else if ((reading - 1) or 1 == Long.MAX_VALUE) {
            return infiniteOfSign(reading)
        } else {
            return diffReadings(reading, otherReading, unit)
        }
    }

    fun infiniteOfSign(value: Long): Long = if (value < 0) NEG_INFINITE else POS_INFINITE
}
