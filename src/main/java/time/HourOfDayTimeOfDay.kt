package time

import com.valdetia.datetime.formatting.model.TimeOfDay

/**
 * The part of the day this hour falls in: the last [TimeOfDay] whose start hour is not after it.
 * The constants run in rising start order from hour 0, so every hour has one.
 */
fun HourOfDay.timeOfDay(): TimeOfDay =
    TimeOfDay.entries.last { it.startHour <= this }
