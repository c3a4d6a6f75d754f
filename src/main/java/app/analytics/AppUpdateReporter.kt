/*
 * Sends app-update analytics events through the current AnalyticsProvider, with an optional
 * caller-built payload.
 */
package app.analytics

import analytics.EventNameBuilder
import analytics.EventPayload
import analytics.reporting.AnalyticsProvider

object AppUpdateReporter {
    fun report(
        eventName: String,
        payloadBuilder: EventPayload.() -> Unit = { },
    ) {
        AnalyticsProvider.get().reportEvent(
            { build(eventName, this) },
            payloadBuilder = payloadBuilder,
        )
    }

    /**
     * Prefixes the caller's event name with the fixed "app update" category through
     * EventNameBuilder.of.
     */
    private fun build(
        eventName: String,
        eventDescription: EventNameBuilder,
    ) = eventDescription.of("app update", eventName)
}
