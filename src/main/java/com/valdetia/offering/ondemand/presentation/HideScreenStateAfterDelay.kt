/*
 * Waits 500 ms, then clears the focusing-terminal flag on whichever screen state is current.
 */
package com.valdetia.offering.ondemand.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideScreenStateAfterDelay(screenStateHolder: MutableState<ScreenState>) {
    delay(500L)
    screenStateHolder.value.setFocusingTerminal(false)
}
