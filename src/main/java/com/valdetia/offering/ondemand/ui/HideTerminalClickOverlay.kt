package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Sets [DrasaTiaState.expanded] of [screenStateHolder] to false
 * after a delay of 500 milliseconds.
 */
internal suspend fun hideTerminalClickOverlay(screenStateHolder: MutableState<DrasaTiaState>) {
    // If the caller's coroutine is cancelled during this delay, expanded is left unchanged.
    delay(500L)
    readScreenState(screenStateHolder).run { expanded = false }
}
