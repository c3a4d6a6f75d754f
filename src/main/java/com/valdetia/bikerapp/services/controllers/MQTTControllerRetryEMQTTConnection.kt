/*
 * Waits delayMs, then checks network availability every delayMs while the scope is active, and
 * calls reconnect as soon as the network is available.
 */
package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.common.extensions.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun MQTTController.retryEMQTTConnection(scope: CoroutineScope, delayMs: Long) {
  delay(delayMs)
  // Waits until the network is back, then reconnects once.
  while (scope.isActive) {
    if (isNetworkAvailable(context))
      return reconnect()
    delay(delayMs)
  }
}
