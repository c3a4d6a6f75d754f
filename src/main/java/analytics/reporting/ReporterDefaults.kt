package analytics.reporting

import analytics.ErrorReporter
import analytics.EventNameBuilder
import analytics.EventPayload
import com.valdetia.analytics.core.ReportLevel

/**
 * Receives analytics events and errors. Events are reported with [ReportLevel.High]
 * and an empty payload unless specified otherwise.
 */
interface AnalyticsSession : ErrorReporter {
    /**
     * Name segments are appended to the list in order, so the receiver's contents become the event
     * name.
     */
    fun reportEvent(
        nameBuilder: EventNameBuilder.() -> List<String>,
        reportLevel: ReportLevel = ReportLevel.High,
        payloadBuilder: EventPayload.() -> Unit = {},
    )

    fun reportEvent(
        eventName: String,
        reportLevel: ReportLevel = ReportLevel.High,
        payloadBuilder: EventPayload.() -> Unit = {},
    )

    /**
     * Takes the fully built name and payload and applies no defaults.
     */
    fun dispatchEvent(
        eventName: List<String>,
        level: ReportLevel,
        payload: EventPayload,
    )

    override fun reportError(exception: Throwable, identifier: String, message: String)
}
