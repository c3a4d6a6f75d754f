/*
 * Launches one coroutine that waits delayMs before each of repeat calls to action, so a repeat of
 * zero or less calls nothing.
 */
package com.valdetia.module.architecture.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.runEvery(delayMs: Long, repeat: Int, action: suspend () -> Unit){
    this.launch {
        for (i in 0 until repeat) {
            delay(delayMs)
            action.invoke()
        }
    }
}
