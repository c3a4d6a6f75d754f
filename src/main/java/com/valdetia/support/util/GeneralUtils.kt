/*
 * Returns a localized time-of-day greeting label based on the device's current hour.
 */
package com.valdetia.support.util

import android.app.Application
import com.valdetia.support.KoinHolder
import com.valdetia.support.StringIds
import java.util.Calendar

fun humanTimeLabel(): String {

    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    val context = KoinHolder.koinApplication?.koin!!.get<Application>()

    // The branches are tested in order and the first match wins. Hours 0–4 are early morning, 5–10
    // morning, 11–14 noon, 15–19 afternoon and 20–23 night. Koin must already be started.
    return context.getString(
            when {
                hour < 5 -> StringIds.support_day_time__early_morning
                hour < 11 -> StringIds.support_day_time__morning
                hour < 15 -> StringIds.support_day_time__noon
                hour < 20 -> StringIds.support_day_time__afternoon
                else -> StringIds.support_day_time__night
            }
    )

}
