/*
 * Chooses whether arrival detection logs, calls the API, or does both. Only LOG skips the API
 * call, and only API_CALL skips logging.
 */
package com.dorridex.bikerapp.data.model.response

import androidx.annotation.Keep

@Keep
enum class AutoArrivalDetectionMode {
    @Keep LOG,
    @Keep API_CALL,
    @Keep LOG_AND_API_CALL;

    val shouldCallApi: Boolean
        get() {
            return this != LOG
        }

    val shouldLog: Boolean
        get() {
            return this != API_CALL
        }

}
