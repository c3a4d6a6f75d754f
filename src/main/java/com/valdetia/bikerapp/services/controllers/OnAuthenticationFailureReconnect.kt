/*
 * After a five-second pause, asks the controller to reconnect, but only if the scope is still
 * active.
 */
package com.valdetia.bikerapp.services.controllers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.retryAfterAuthenticationFailure(
    pusherController: PusherController
) {
    delay(5000)
    if (isActive) {
        pusherController.reconnect()
    }
}
