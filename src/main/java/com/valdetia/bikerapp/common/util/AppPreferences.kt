/*
 * Waits 10 ms, then observes banner forever with a BannerObserver for these preferences.
 */
package com.valdetia.bikerapp.common.util

suspend fun AppPreferences.observeBanner() {
    kotlinx.coroutines.delay(10)
    banner.observeForever(BannerObserver(this))
}
