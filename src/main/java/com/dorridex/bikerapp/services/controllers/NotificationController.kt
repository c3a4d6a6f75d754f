package com.dorridex.bikerapp.services.controllers

import com.dorridex.bikerapp.common.enums.NotificationSource

/**
 * Takes each notification that a push channel (FCM, pusher, MQTT, pulling) delivers.
 */
interface NotificationController {
    fun onMessageReceived(source: NotificationSource, data: Map<String, String>)
}
