package com.dorridex.bikerapp.data.repository

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.WaitingTimeResponse
import com.dorridex.bikerapp.data.model.response.getApiRepeatDelay
import com.valdetia.module.architecture.extensions.changed
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits the repeat delay derived from the response, then flags an AWT reload
 * and notifies the current terminal estimate reload trigger.
 */
internal suspend fun OrderRepositoryImpl.awtReloadAfterDelay(
    resource: Resource<WaitingTimeResponse, Error>
) {
    // A failed resource gives a null response here.
    val response = (resource as? Resource.Success<*>)?.data as? WaitingTimeResponse
    val delaySeconds = response.getApiRepeatDelay
    delay(delaySeconds)
    // Flag the reload only if the coroutine is still active after the wait.
    if (currentCoroutineContext().isActive) {
        // The flag is set before the trigger fires, so work started by the trigger can see it.
        awtReloadRequested = true
        currentTerminalEstimateReload.changed()
    }
}
