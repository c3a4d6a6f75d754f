/*
 * Sends analytics events and errors to AppMetrica. Only events at or above a minimum level set at
 * construction are reported.
 */
package com.valdetia.appmetrica

import com.valdetia.analytics.core.ReportLevel
import analytics.ErrorReporter
import analytics.EventPayload
import analytics.toJsonObject
import io.appmetrica.analytics.AppMetrica

class AppMetricaLogger(private val minLogPriority: ReportLevel) : ErrorReporter {

    override fun report(eventName: List<String>, level: ReportLevel, payload: EventPayload) {
        // Levels are compared by enum declaration order, so later-declared levels rank higher.
        if (level.ordinal >= minLogPriority.ordinal) {
            // eventName must not be empty, because first() throws on an empty list.
            AppMetrica.reportEvent(
                eventName.first(),
                toJson(eventName, payload)
            )
        }
    }

    override fun reportError(exception: Throwable, identifier: String, message: String) {
        AppMetrica.reportError(identifier, message, exception)
    }

    /**
     * For ["ride","start","ok"], the fold visits i=2 and then i=1, which gives
     * {"start":{"ok":payload}}. Segment 0 only names the event.
     */
    companion object {
        // Wraps the payload JSON in one object per trailing event name segment, innermost last.
        fun toJson(eventName: List<String>, payload: EventPayload): String =
            eventName.indices
                .drop(1)
                .reversed()
                .fold(payload.toJsonObject()) { acc, i ->
                    """{"${eventName[i]}":$acc}"""
                }
    }
}
