/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Each incoming message is first
 * reported as an FCM receipt. If it carries a data payload, that payload goes to WebEngage when
 * its source is webengage, and then to the notification controller in every case. New tokens are
 * logged and handed to the repository.
 */
package com.dorridex.bikerapp.services

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.extensions.AppLogger
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.repository.FcmRepository
import com.dorridex.bikerapp.services.controllers.NotificationController
import com.webengage.sdk.android.AbstractWebEngage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FcmService : Hilt_FcmService() {

    @Inject lateinit var fcmRepo: FcmRepository
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var context: Context
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var notificationController: NotificationController
    @Inject lateinit var webEngage: AbstractWebEngage

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The receipt is reported before the payload check, so a message with empty data still
        // counts as received.
        EventReporter2.reportReceivePushFromChannels(eventManager, NotificationSource.FCM)
        val notificationData = remoteMessage.data
        if (notificationData.isNotEmpty()) {
            // Putting the literal on the left keeps the comparison null-safe. This branch does not
            // return, so WebEngage payloads also reach the controller below.
            if (notificationData.containsKey("source") && ("webengage" == notificationData["source"])) {
                webEngage.receive(notificationData)
            }
            notificationController.onMessageReceived(
                NotificationSource.FCM,
                notificationData
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.logD("FCM token: $token")
        registerToken(token)
    }

    private fun registerToken(token: String) {
        fcmRepo.onNewToken(token)
    }
}
