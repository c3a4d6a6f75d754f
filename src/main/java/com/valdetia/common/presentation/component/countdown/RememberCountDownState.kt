/*
 * Keeps the time left until an end instant in Compose state and refreshes it from the app clock
 * about once a second while in composition.
 */
package com.valdetia.common.presentation.component.countdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import app.clock.getClock
import kotlinx.datetime.Clock
import kotlin.time.Duration
import kotlinx.datetime.Instant
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.DurationUnit

@Composable
fun rememberCountDownState(end: Instant): State<Duration> {
    // Computed at once so the first frame already has a value; a new end replaces the state.
    val state = remember(end) {
        mutableStateOf(
            end - Clock.getClock().now()
        )
    }

    // Refreshes the remaining time once per second while the effect is active.
    LaunchedEffect(end) {
        while (isActive) {
            delay(1.toDuration(DurationUnit.SECONDS))
            // Recomputed from the clock rather than decremented, so late ticks do not add up;
            // values go below zero until the effect leaves composition.
            state.value = end - Clock.getClock().now()
        }
    }

    return state
}
