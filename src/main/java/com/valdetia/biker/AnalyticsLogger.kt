/*
 * Forwards analytics events to the shared logger at info level and errors at error level.
 */
package com.valdetia.biker

import analytics.ErrorReporter
import analytics.EventPayload
import analytics.toJsonObject
import com.valdetia.analytics.core.ReportLevel
import app.logging2.Logger
import app.logging2.DefaultPlugins

class AnalyticsLogger : ErrorReporter {
    override fun report(eventName: List<String>, level: ReportLevel, payload: EventPayload) {
        // A path of ["ride","start"] logs as "ride->start->" followed by the payload JSON.
        DefaultPlugins.instance.info(
            tag = "AnalyticsEvent",
            message = "${eventName.joinToString(separator = "->", postfix = "->")}${payload.toJsonObject()}"
        )
    }

    override fun reportError(exception: Throwable, identifier: String, message: String) {
        // The tag is the exception's class name, and a null message gets fixed fallback text.
        DefaultPlugins.instance.error(tag = exception.javaClass.simpleName, throwable = exception, message = exception.message ?: "No message available")
    }
}
