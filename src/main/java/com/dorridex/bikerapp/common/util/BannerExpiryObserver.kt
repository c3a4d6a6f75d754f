/*
 * Handles each new banner by scheduling its removal. It first cancels any pending timer, then
 * clears the banner at once if no time remains, or after the remaining time plus a grace period; a
 * null banner only cancels the timer.
 */
package com.dorridex.bikerapp.common.util

import com.dorridex.bikerapp.data.model.response.BannerModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BannerExpiryObserver(private val preferences: AppPreferences) : (BannerModel?) -> Unit {
    override fun invoke(bannerModel: BannerModel?) {
        preferences.job?.cancel()
        bannerModel?.let {
            val remaining = it.remaining
            if (remaining > 0L) {
                // Clear the banner a few seconds after it is due to expire
                preferences.job = preferences.launch(Dispatchers.Main) {
                    // With remaining = 10_000 ms the check runs after 15_000 ms, and it clears
                    // only if the banner present then is expired, so a newer, live banner
                    // survives.
                    delay(remaining + 5_000)
                    if (isActive && preferences.bannerModel.value?.isExpired == true) {
                        preferences.bannerModel.value = null
                    }
                }
            } else {
                preferences.bannerModel.value = null
            }
        }
    }
}
