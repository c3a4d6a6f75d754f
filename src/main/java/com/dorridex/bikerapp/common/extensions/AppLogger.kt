package com.dorridex.bikerapp.common.extensions

import android.util.Log

/**
 * Debug logging of the generation's classes, through Android's log.
 */
object AppLogger {
    fun logD(message: String, tag: String = "AppLogger") {
        Log.d(tag, message)
    }
}

/**
 * Logs [message] under the calling class's simple name.
 */
fun Any.logD(message: String) = AppLogger.logD(message, javaClass.simpleName)

/**
 * Debug logging whose message is built only when it is logged.
 */
object Logg {
    inline fun d(tag: String = "Logg", message: () -> String) {
        Log.d(tag, message())
    }
}
