/*
 * Receives Firebase Cloud Messaging callbacks. Each new registration token is passed to
 * FcmRepository. Each incoming message that has a data payload goes to a NotificationBroadcaster
 * tagged as coming from FCM, and messages with an empty data map are ignored.
 */
package com.valdetia.bikerapp.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valdetia.bikerapp.common.enums.NotificationSource
import com.valdetia.bikerapp.common.extensions.log
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.data.repository.FcmRepository
import com.valdetia.bikerapp.services.controllers.NotificationBroadcaster
import org.koin.android.ext.android.inject

class FcmService : FirebaseMessagingService() {

    fun handleNotification(source: NotificationSource, data: Map<String, String>) {
        notificationController.broadcast(source, data)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        log("FCM token received")
        sendTokenToServer(token)
    }

    private fun sendTokenToServer(token: String) {
        fcmRepository.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload
        if (remoteMessage.data.isNotEmpty()) {
            handleNotification(NotificationSource.FCM, remoteMessage.data)
        }
    }

    /**
     * Property initializers run during construction, so the broadcaster exists before any callback
     * arrives. The injected members resolve lazily on first access.
     */
    private val notificationController = NotificationBroadcaster()
    private val preferences by inject<AppPreferences>()
    private val fcmRepository by inject<FcmRepository>()
}
