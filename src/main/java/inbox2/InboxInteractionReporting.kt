package inbox2

import analytics.EventNameBuilder
import analytics.reporting.AnalyticsSession

fun AnalyticsSession.reportInboxInteraction(
    eventName: String,
    payloadBuilder: MutableMap<String, Any?>.() -> Unit,
) {
    // The event name always starts with "inbox interaction" followed by eventName. The payload
    // passes through unchanged.
    reportEvent(
        eventNameBuilder = { buildInboxPayload(eventName, this) },
        payloadBuilder = payloadBuilder,
    )
}

private fun buildInboxPayload(
    eventName: String,
    eventNameBuilder: EventNameBuilder
): List<Any?> = eventNameBuilder.of("inbox interaction", eventName)
