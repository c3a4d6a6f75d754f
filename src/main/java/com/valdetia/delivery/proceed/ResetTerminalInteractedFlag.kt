package com.valdetia.delivery.proceed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the interaction flag half a second after the call, unless the coroutine is cancelled
 * during the delay.
 */
internal suspend fun resetTerminalInteractedFlag(
    isTerminalInteracted: MutableState<Boolean>,
) {
    delay(500L)
    isTerminalInteracted.value = false
}
