/*
 * Reports an analytics event named from an "inbox interaction" prefix plus the caller's event
 * name, with a caller-built payload.
 */
package inbox2

import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reporting.AnalyticsSession

fun AnalyticsSession.reportInboxInteraction(
    eventName: String,
    payloadBuilder: EventPayload.() -> Unit,
) {
    reportEvent(
        nameBuilder = { buildInboxPayload(eventName, this) },
        payloadBuilder = payloadBuilder,
    )
}

private fun buildInboxPayload(
    eventName: String,
    eventNameBuilder: EventNameBuilder
): List<String> = eventNameBuilder.of("inbox interaction", eventName)
