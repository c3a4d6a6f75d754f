package com.valdetia.offering.ondemand.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Runs the action after the initial delay, then again after each repeat delay while the scope is active.
internal suspend fun CoroutineScope.repeatActionLoop(
    initialDelayMillis: Long,
    actionState: State<() -> Unit>,
    repeatDelayMillis: Long,
) {
    // The first action fires only after the initial delay, not on entry.
    delay(initialDelayMillis)
    while (isActive) {
        // The state is read on every tick, so a newer action takes effect without restarting the
        // loop.
        actionState.value.invoke()
        delay(repeatDelayMillis)
    }
}
