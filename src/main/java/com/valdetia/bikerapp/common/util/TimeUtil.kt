package com.valdetia.bikerapp.common.util

import android.content.Context
import com.valdetia.bikerapp.common.util.store.KeyValueStore

/**
 * Container for common time utils.
 */
object TimeUtil {
    fun getCurrentMillis(): Long {
        val appPreferences: AppPreferences by inject()
        return appPreferences.getEpochTime()
    }

    fun getCurrentDayMillis(): Long { //returns time passed scince the beginning of the day in milliseconds
        // 86,400,000 ms per day, which fits in an Int.
        val day_millis = 24*60*60*1000
        // Counts from a whole multiple of 24 hours since zero; no time zone is applied.
        return getCurrentMillis()%day_millis
    }

    fun getCurrentDay(): Int { //returns day as an int
        val day_millis = 24*60*60*1000
        return (getCurrentMillis()/day_millis).toInt()
    }

    fun getCurrentMinutes(): Int {
        // E.g. 45,000,000 ms into the day gives 750 minutes.
        return (getCurrentDayMillis()/(1000*60)).toInt()
    }

    fun getCurrentSeconds(): Int {
        return (getCurrentDayMillis()/1000).toInt()
    }

    fun daysDifferent(newEpochTime: Long): Int { //calculates how many calender days different passed timestamp is
        val context: Context by inject()
        val day_millis = 24*60*60*1000
        var timeSinc = getCurrentMillis() - newEpochTime
        // An exact multiple of a day counts as that many days and any remainder rounds up: 25 h
        // gives 2, 48 h gives 2, and -25 h gives 0.
        val daysDiffer = if ((timeSinc%day_millis.toLong()) == 0L) {//if the passed timestamp's time is 00:00:00
            timeSinc/day_millis.toLong()
        } else {
            (timeSinc/day_millis.toLong()) + 1
        }
        return(daysDiffer.toInt())
    }

    fun hoursDifferent(newEpochTime: Long, beforeMidnight: Boolean = true, hoursInDay: Int = 12): Int {
        /*
         calculates how many hours ahead, behind, or the same, passed timestamp is,
        assuming days to be those starting at the hour specified in hoursInDay
         */
        val hour_millis = 24*60*60*1000
        // hoursInDay must be between 1 and 24, or 24/hoursInDay divides by zero; the default 12
        // gives 43,200,000 ms.
        val hourTimeBegin = hour_millis/(24/hoursInDay)
        var timeSinc = getCurrentMillis() - newEpochTime
        // A remainder up to the threshold keeps the truncated count, and a larger one adds one.
        val daysDiffer = if ((timeSinc%hour_millis.toLong()) <= if (beforeMidnight){ //if the passed timestamp's time is before the specified hour
            hourTimeBegin // e.g. 00:00:00
        } else { // if after
            hour_millis.toLong() - hourTimeBegin // e.g. 23:59:59
        }) {
            timeSinc/hour_millis.toLong()
        } else {
            (timeSinc/hour_millis.toLong()) + 1
        }
        return(daysDiffer.toInt())
    }

    /**
     * returns a readable time label for the specified time
     */
    fun humanTimeLabel(time: Long): String{
        val keyValueStore: KeyValueStore by inject()
        return keyValueStore.string("util_time_year_label",time/1000) ?: ""
    }

}
