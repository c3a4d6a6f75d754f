/*
 * Converts a possibly null NotificationRaw into a display title and into a NotificationMessage
 * entity.
 */
@file:JvmName("NotificationRawKt")

package com.dorridex.bikerapp.common.notification

import android.content.Context
import com.dorridex.bikerapp.common.enums.NotificationType.COMMUNICATION
import com.dorridex.bikerapp.common.enums.NotificationType.ORDER_CANCEL
import com.dorridex.bikerapp.data.model.entity.NotificationMessage
import com.valdetia.bikerapp.R

/**
 * Each type falls back to its own string resource when title is null. An empty result from either
 * source becomes the generic notif string.
 */
fun NotificationRaw?.displayTitle(ctx: Context): String = when (this?.type) {
    COMMUNICATION -> this.title ?: ctx.getString(R.string.notif)
    ORDER_CANCEL -> this!!.title ?: ctx.getString(R.string.cancel_order)
    else -> this?.title ?: ctx.getString(R.string.order_push)
}.ifEmpty {
    ctx.getString(R.string.notif)
}


/**
 * Always created unread, with both timestamps in epoch milliseconds.
 */
fun NotificationRaw.toNotificationMessage() = NotificationMessage(
    title = title,
    body = body,
    uri = uri,
    read = false,
    timeStamp = sendDate.time,
    deadTimeStamp = expirationDate?.time
)
