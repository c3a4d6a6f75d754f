/*
 * Time source whose marks wrap raw MonotonicClock readings. markNow stores the current reading in
 * a ValueTimeMark, and subtracting two marks goes through minusMark. minusMark accepts only
 * another ValueTimeMark and leaves the arithmetic to MonotonicClock.minus. Equality, hashing and
 * text for a mark all use only its reading.
 */
package app.time

/** Time source whose readings come from [MonotonicClock]. */
object MonotonicTimeSource : TimeSource {

    fun reading() = MonotonicClock.reading()
    override fun toString(): String = MonotonicClock.toString()

    fun describeReading(reading: Long): String = "ValueTimeMark(reading=$reading)"

    private fun equalsReading(reading: Long, other: Any?): Boolean =
        other is ValueTimeMark && reading == other.reading
    private fun hashReading(reading: Long): Int = reading.hashCode()

    fun minusReadings(reading: Long, other: Long): Long {
        return MonotonicClock.minus(reading, other)
    }

    private fun minusMark(reading: Long, other: ComparableTimeMark): Long {
        // Any mark type other than ValueTimeMark is rejected with IllegalArgumentException instead
        // of having its reading subtracted.
        if (other is ValueTimeMark) {
            return minusReadings(reading, other.reading)
        } else {
            throw IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: ${describeReading(reading)} and $other")
        }
    }

    override fun markNow(): TimeMark = with (MonotonicTimeSource) { ValueTimeMark(reading()) }

    /** The time mark returned from [MonotonicTimeSource], holding a raw clock reading. */
    class ValueTimeMark(val reading: Long) : ComparableTimeMark {
        override fun minus(other: ComparableTimeMark): Long = minusMark(reading, other)

        override fun equals(other: Any?): Boolean = equalsReading(reading, other)
        /**
         * Hashing uses the reading alone, matching equals.
         */
        override fun hashCode(): Int = hashReading(reading)
        override fun toString(): String = describeReading(reading)
    }
}
