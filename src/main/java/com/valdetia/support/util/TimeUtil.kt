/*
 * Gives the current time as the device clock plus an offset stored in AppPreferences.
 */
package com.valdetia.support.util

import com.valdetia.support.KoinHolder

object TimeUtil {
    @JvmStatic
    fun getCurrentMillis(): Long {
        // A local delegate, so Koin is queried again on every call.
        val prefs: AppPreferences by lazy {
            KoinHolder.koinApplication!!.koin.get<AppPreferences>()
        }
        return System.currentTimeMillis() + prefs.timeDifference
    }
}
