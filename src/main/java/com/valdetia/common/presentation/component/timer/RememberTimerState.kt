/*
 * Gives a countdown state holding the time left until endTime, recomputed from the clock about
 * once per second.
 */
package com.valdetia.common.presentation.component.timer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.clock.getClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@Composable
fun rememberTimerState(endTime: Instant): State<Duration> {
    // Keyed on endTime, so a new end time resets the value at once. For an end time 90s ahead it
    // starts near 90s, and it turns negative once the end time passes.
    val ticks = remember(endTime) {
        mutableStateOf(endTime.minus(Clock.getClock().now()))
    }

    // Restarts when endTime changes and is cancelled when the call leaves composition, which stops
    // the loop.
    LaunchedEffect(endTime) {
        while (isActive) {
            delay(1.seconds)
            ticks.value = endTime.minus(Clock.getClock().now())
        }
    }

    return ticks
}
