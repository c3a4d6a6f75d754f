/*
 * Fetches the waiting time for the selected order at the terminal and emits it, caching each
 * success in lastAwtSuccessResponse. When awtReloadAfterDelay has set awtReloadRequested, a failed
 * fetch re-emits that cached success instead of null. Every path resets the flag.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveDataScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse

/** Emits terminal estimate or falls back to last successful response. */
internal suspend fun OrderRepositoryImpl.emitTerminalEstimate(
    scope: LiveDataScope<Resource<WaitingTimeResponse, Error>?>,
    pairTerminal: Pair<Terminal, Boolean>
) {
    val terminal = pairTerminal.first
    val idOrder = selectedOrderId
    // With no estimate, or no selected order (id 0 or less), the cache is cleared and null is
    // emitted.
    if (!terminal.hasEstimate || idOrder <= 0L) {
        lastAwtSuccessResponse = null
        scope.emit(null)
        awtReloadRequested = false
        return
    }
    val result = getAutomatedWaitingTime(idOrder, terminal.id)
    when {
        result.isSuccess() -> {
            lastAwtSuccessResponse = result
            scope.emit(result)
        }
        awtReloadRequested && lastAwtSuccessResponse != null -> {
            scope.emit(lastAwtSuccessResponse)
        }
        else -> {
            lastAwtSuccessResponse = null
            scope.emit(null)
        }
    }
    awtReloadRequested = false
}
