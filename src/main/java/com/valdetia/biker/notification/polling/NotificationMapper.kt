/*
 * Turns a polling response into domain notifications, keeping only notification events that carry
 * data, and fails the whole batch if events or a title are missing.
 */
package com.valdetia.biker.notification.polling

import com.valdetia.common.domain.ApiCallError

fun CabResponse.toRemoteNotifications(): List<RemoteNotification> {
    val events =
        data?.events
            ?: throw ApiCallError.InvalidDataError("event field doesn't exist")
    // Events of other types, and notification events with null data, are dropped without error.
    val notificationDto = events.filter { it.type == "notification" }.map {
        it.data
    }.filterNotNull()
    return notificationDto.map {
        val title =
            it.title ?: throw ApiCallError.InvalidDataError("notification title is null")
        // Blank deeplinks are treated as missing
        val uri = if (it.deeplink.isNullOrBlank()) null else it.deeplink
        RemoteNotification(title, it.message, uri)
    }
}
