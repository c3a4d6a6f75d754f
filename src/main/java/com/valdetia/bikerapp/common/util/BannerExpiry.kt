/*
 * Clears the stored banner once it has expired, waiting out its remaining time first.
 */
package com.valdetia.bikerapp.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.clearExpiredBanner(
    appPreferences: AppPreferences,
    remainingTime: Long
) {
    // Adds a 5000 ms margin past the remaining time, e.g. 60000 waits 65000 ms.
    delay( remainingTime + 5000)
    if(isActive) {
        val banner = appPreferences.banner.value
        if (banner != null && banner.isExpired())
            appPreferences.banner.value = null
    }
}
