/*
 * Polling payload holding an optional list of events and an optional numeric time.
 */
package com.valdetia.biker.notification.polling

import kotlinx.serialization.Serializable

@Serializable
data class PollingData(
    val events: List<PollingEvent>?,
    val time: Long?
)
