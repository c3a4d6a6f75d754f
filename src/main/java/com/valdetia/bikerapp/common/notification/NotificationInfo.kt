/*
 * Pairs a built Notification with the id it should be posted under.
 */
package com.valdetia.bikerapp.common.notification

import android.app.Notification

data class NotificationInfo(
        val id: Int,
        val notification: Notification
)
