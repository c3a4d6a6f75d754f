/*
 * Pairs a built notification with the id to post it under.
 */
package com.dorridex.bikerapp.common.notification

import android.app.Notification

data class NotificationInfo(val id: Int, val notification: Notification)
