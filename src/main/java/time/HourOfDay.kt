/*
 * Wraps an hour of the day and orders hours numerically; construction throws
 * IllegalArgumentException outside 0 to 23, so HourOfDay(24) fails.
 */
package time

import java.util.Calendar

@JvmInline
value class HourOfDay(val hour: Int) : Comparable<HourOfDay> {

    init {
        require(hour in (0..23)) { "$hour is not in valid hour range (0 to 23)" }
    }

    override operator fun compareTo(other: HourOfDay) = hour.compareTo(other.hour)

    companion object {
        // Reads the 24-hour field in the default time zone, which always falls within range.
        fun currentHour() = HourOfDay(Calendar.getInstance()[Calendar.HOUR_OF_DAY])
    }
}
