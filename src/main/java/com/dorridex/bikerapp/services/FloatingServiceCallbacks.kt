package com.dorridex.bikerapp.services

import android.content.Intent

/**
 * A handler of FloatingService: told of the service's creation and destruction, and offered each
 * start command until one consumes it.
 */
interface FloatingServiceCallbacks {
    fun consumeStartCommand(service: FloatingService, intent: Intent?, flags: Int, startId: Int): Boolean
    fun onCreate(service: FloatingService)
    fun onDestroy(service: FloatingService)
}
