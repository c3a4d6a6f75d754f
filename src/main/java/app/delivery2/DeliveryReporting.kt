/*
 * Reports a delivery interaction event named by name, with a payload builder that adds nothing by
 * default.
 */
package app.delivery2

import analytics.EventPayload
import analytics.reporting.AnalyticsSession

public fun AnalyticsSession.reportDeliveryInteraction(
  name: String,
  payloadBuilder: EventPayload.() -> Unit = { }
) {
  reportEvent({ of("delivery interaction", name) }, payloadBuilder = payloadBuilder)
}
