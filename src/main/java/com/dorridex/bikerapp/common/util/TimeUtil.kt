package com.dorridex.bikerapp.common.util

import android.content.Context
import com.valdetia.bikerapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import org.koin.java.KoinJavaComponent.inject
import resources.ResourceProvider

object TimeUtil {

    private fun clearTimeOfDay(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /***
     * @param start
     * @param end
     * @return number of days between start and end calculated using timestamps.
     * For example Today-> start and Tomorrow-> end should return 1
     */
    @JvmStatic
    fun daysDifferent(start: Date, end: Date): Int {
        val calendar1 = Calendar.getInstance()
        calendar1.time = start
        clearTimeOfDay(calendar1)

        val calendar2 = Calendar.getInstance()
        calendar2.time = end
        clearTimeOfDay(calendar2)

        // Both sides sit at local midnight, so this counts calendar days: Mon 23:50 to Tue 00:10
        // gives 86,400,000 ms, which is 1. The difference is negative when end is before start.
        return Math.round((calendar2.timeInMillis - calendar1.timeInMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    /***
     * @param date
     * @return a label for the number of days between today and date,
     * or an empty string when date is two or more days ahead.
     * For example Today->date now will return the "today" label
     */
    @JvmStatic
    fun daysDifferent(date: Date): String {
        val context by inject<Context>(Context::class.java)
        val daysDiff = daysDifferent(Date(), date)
        var label = ""
        when {
            daysDiff == 0 -> {
                label = context.getString(R.string.today)
            }
            daysDiff == 1 -> {
                label = context.getString(R.string.tomorrow)
            }
            daysDiff == -1 -> {
                label = context.getString(R.string.yesterday)
            }
            // A gap of 2 or more days ahead matches no branch, so the label stays empty.
            daysDiff <= -2 -> {
                label = context.getString(
                    R.string.x_days_ago,
                    abs(daysDiff).toString()
                )
            }
        }
        return label
    }

    /***
     * @param date
     * if date is today "Today 12:00" is returned
     * if date is tomorrow "Tomorrow 12:00" is returned
     * if there is no day label an empty string is returned
     */
    @JvmStatic
    fun daysDifferentAndTime(date: Date): String {
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        val dateDiffLabel = daysDifferent(date)
        // With no day label, the time is dropped too and the result is empty.
        return if (dateDiffLabel.isEmpty()) "" else "$dateDiffLabel $time"
    }

    @JvmStatic
    fun isDatesAreSameDay(start: Date, end: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = start

        val cal2 = Calendar.getInstance()
        cal2.time = end

        // DAY_OF_YEAR repeats every year, so the year must match as well.
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
    }

    @JvmStatic
    fun getCurrentMillis(): Long {
        val preferences: AppPreferences by inject(AppPreferences::class.java)
        // Adds the stored timeDifference to the device clock. The other methods here read raw
        // device time through Date() and Calendar.
        return System.currentTimeMillis() + preferences.timeDifference
    }

    @JvmStatic
    fun humanTimeLabel(): String {
        // The checks run in order. Hours 0–4 are early morning, 5–10 morning, 11–14 noon, 15–19
        // afternoon and 20–23 night.
        val currentHour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val resourceProvider: ResourceProvider by inject(ResourceProvider::class.java)
        return when {
            currentHour < 5 -> {
                resourceProvider.getResource(R.string.day_time__early_morning) as String
            }
            currentHour < 11 -> {
                resourceProvider.getResource(R.string.day_time__morning) as String
            }
            currentHour < 15 -> {
                resourceProvider.getResource(R.string.day_time__noon) as String
            }
            currentHour < 20 -> {
                resourceProvider.getResource(R.string.day_time__afternoon) as String
            }
            else -> {
                resourceProvider.getResource(R.string.day_time__night) as String
            }
        }
    }
}
