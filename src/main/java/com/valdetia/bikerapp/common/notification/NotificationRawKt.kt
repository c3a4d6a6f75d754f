/*
 * Extension helpers that turn a possibly null NotificationRaw into a title for display and into a
 * NotificationMessage entity.
 */
package com.valdetia.bikerapp.common.notification

import android.content.Context
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.data.model.entity.NotificationMessage

/**
 * A null receiver falls to the else branch and gets the order_push string. A title that is empty
 * rather than null passes the elvis operators unchanged and is then replaced by the notif string.
 */
fun NotificationRaw?.displayTitle(ctx: Context): String {
    val notificationRaw = this
    val title = when (notificationRaw?.type) {
        NotificationType.COMMUNICATION -> notificationRaw.title ?: ctx.getString(R.string.notif)
        NotificationType.ORDER_CANCEL -> notificationRaw.title ?: ctx.getString(R.string.cancel_order)
        else -> notificationRaw?.title ?: ctx.getString(R.string.order_push)
    }
    return title.ifEmpty { ctx.getString(R.string.notif) }
}

/**
 * sendDate is never null, so the send time is always set, while the expiry stays null when
 * dead-time is absent.
 */
fun NotificationRaw.toNotificationMessage(): NotificationMessage {
    return NotificationMessage(
        0,
        title,
        body,
        uri,
        false,
        sendDate.time,
        expirationDate?.time
    )
}
