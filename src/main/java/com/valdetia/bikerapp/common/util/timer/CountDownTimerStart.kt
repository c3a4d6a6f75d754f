package com.valdetia.bikerapp.common.util.timer

import kotlinx.coroutines.delay

// Publishes the remaining time once per interval until it reaches zero.
internal suspend inline fun androidx.lifecycle.MutableLiveData<Long>.countDown(futureMillis: Long, intervalMillis: Long) {
    var millisLeft = futureMillis
    while (millisLeft > 0) {
        if (millisLeft == futureMillis) {
            value = millisLeft
        }
        // Sleeps at most the time left, so 2500 ms with 1000 ms steps publishes 2500, 1500, 500,
        // 0.
        delay(kotlin.math.min(intervalMillis, millisLeft))
        millisLeft = kotlin.math.max(millisLeft - intervalMillis, 0)
        value = millisLeft
    }
}
