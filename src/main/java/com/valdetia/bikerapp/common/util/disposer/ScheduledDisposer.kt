/*
 * Calls a subclass's dispose on an object after a delay. scheduleDispose launches a GlobalScope
 * coroutine, waits the given milliseconds, then passes the object to dispose, or logs instead if
 * it is null.
 */
package com.valdetia.bikerapp.common.util.disposer

import com.valdetia.bikerapp.common.extensions.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ScheduledDisposer {

    abstract fun dispose(disposable: Any)

    /**
     * Returns at once, and the launched job is bound to no lifecycle scope.
     */
    fun <T> scheduleDispose(millis: Long, disposable: T?) {
        GlobalScope.launch {
            delay(millis)
            // Disposal itself always runs on the main thread
            withContext(Dispatchers.Main) {
                if (disposable != null) {
                    dispose(disposable)
                } else {
                    Logger.log("Dispose failed, object is already disposed!")
                }
            }
        }
    }
}
