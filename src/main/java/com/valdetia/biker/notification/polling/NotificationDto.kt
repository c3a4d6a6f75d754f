/*
 * Serializable payload of one notification event, in which every field may be absent.
 */
package com.valdetia.biker.notification.polling

import kotlinx.serialization.Serializable

@Serializable
data class NotificationDto(
    val deeplink: String?,
    val message: String?,
    val title: String?
)
