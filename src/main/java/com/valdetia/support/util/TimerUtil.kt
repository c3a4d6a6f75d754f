/*
 * Launches one coroutine that waits delayMs before each call, running action repeat times in
 * sequence.
 */
package com.valdetia.support.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.runEvery(delayMs: Long, repeat: Int, action: suspend () -> Unit) {
    launch {
        // A repeat of zero or less runs nothing, and the first call comes after one full delay.
        for (i in 0 until repeat) {
            delay(delayMs)
            action()
        }
    }
}
