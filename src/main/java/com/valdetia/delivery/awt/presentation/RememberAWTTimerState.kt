/*
 * Exposes a Compose state holding a duration that updates once per second. For STOPWATCH the
 * duration is the time left until endTime, and for TIMER it is the time elapsed since startTime.
 * The first value is computed when the relevant instant changes. An effect keyed on both instants
 * then recomputes the value from the clock until the effect is cancelled.
 */
package com.valdetia.delivery.awt.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.clock.getClock
import com.valdetia.delivery.awt.domain.model.WaitingTimerType
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import app.waitingtimer.WaitingTimer

@Composable
fun rememberAWTTimerState(waitingTimer: WaitingTimer): State<Duration> {
    val state = when (waitingTimer.timerType) {
        WaitingTimerType.STOPWATCH -> remember(waitingTimer.endTime) {
            // The value becomes negative after endTime, because the difference is never clamped.
            mutableStateOf(waitingTimer.endTime.minus(kotlinx.datetime.Clock.getClock().now()))
        }
        WaitingTimerType.TIMER -> remember(waitingTimer.startTime) {
            mutableStateOf(kotlinx.datetime.Clock.getClock().now().minus(waitingTimer.startTime))
        }
    }

    // Refresh the shown duration once per second while the effect is active
    LaunchedEffect(waitingTimer.endTime, waitingTimer.startTime) {
        while (isActive) {
            // The first update comes one second after launch, so the remembered value is shown
            // until then.
            delay(1.seconds)
            state.value = when (waitingTimer.timerType) {
                WaitingTimerType.STOPWATCH -> waitingTimer.endTime.minus(kotlinx.datetime.Clock.getClock().now())
                WaitingTimerType.TIMER -> kotlinx.datetime.Clock.getClock().now().minus(waitingTimer.startTime)
            }
        }
    }
    return state
}
