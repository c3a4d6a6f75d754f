/*
 * One polled event with all fields nullable; the JSON keys evt_id and expires_in map to eventId
 * and expiresIn.
 */
package com.valdetia.biker.notification.polling

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PollingEvent(
    val type: String?,
    @SerialName("evt_id")
    val eventId: String?,
    val data: NotificationDto?,
    @SerialName("expires_in")
    val expiresIn: Long?
)
