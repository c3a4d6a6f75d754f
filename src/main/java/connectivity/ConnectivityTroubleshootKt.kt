/*
 * Reports an event named by the fixed "connectivity troubleshoot" prefix plus the given name, with
 * a caller-built payload.
 */
package connectivity

import analytics.EventPayload
import analytics.reporting.AnalyticsSession

fun AnalyticsSession.reportTroubleshoot(name: String, payloadBuilder: EventPayload.() -> Unit) {
    reportEvent(
        { "connectivity troubleshoot".of(name) },
        payloadBuilder = payloadBuilder,
    )
}
