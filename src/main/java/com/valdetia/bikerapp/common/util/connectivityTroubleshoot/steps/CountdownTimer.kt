package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.steps

import com.valdetia.bikerapp.common.util.connectivityTroubleshoot.CountdownTick
import kotlinx.coroutines.delay

// Reports the time left and the total time every 500 ms until the countdown reaches zero.
internal suspend fun BoxConnectionTroubleshoot.runCountdown() {
    var remaining = remainingTime()
    // A starting value at or below zero emits no tick.
    while (remaining > 0) {
        emitCountdown(
            CountdownTick(
                remaining.toInt(),
                remainingTime().toInt()
            )
        )
        delay(500L)
        // Counts down in fixed 500 ms steps: 1200 gives ticks at 1200, 700 and 200, then stops.
        // Time beyond the delay isn't subtracted.
        remaining = (remaining - 500L).coerceAtLeast(0L)
    }
}
