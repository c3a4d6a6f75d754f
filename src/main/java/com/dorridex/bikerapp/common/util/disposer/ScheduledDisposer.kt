/*
 * Waits off the main thread, then hands a non-null object to the subclass's dispose on the main
 * thread, logging instead when null was passed.
 */
package com.dorridex.bikerapp.common.util.disposer

import com.dorridex.bikerapp.common.extensions.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ScheduledDisposer<T> {

    // Waits for the given delay, then disposes the object on the main thread.
    @Synchronized
    fun scheduleDispose(disposable: T?, millis: Long) {
        // The lock covers only launching the coroutine, so each call returns at once and separate
        // delays run independently.
        GlobalScope.launch {
            delay(millis)
            withContext(Dispatchers.Main) {
                if (disposable != null) {
                    dispose(disposable)
                } else {
                    AppLogger.logD("Dispose failed, object is already disposed!")
                }
            }
        }
    }

    /**
     * Called on the main dispatcher, once per scheduled non-null object.
     */
    abstract fun dispose(disposable: T)
}
