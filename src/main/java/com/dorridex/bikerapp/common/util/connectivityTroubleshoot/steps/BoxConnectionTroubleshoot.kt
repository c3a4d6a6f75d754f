package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.steps

import android.content.Context
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.extensions.observeBlocking
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.ConnectivityState
import com.dorridex.bikerapp.common.util.connectivityTroubleshoot.TroubleshootChainLink
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportTroubleshootBoxConnection
import com.dorridex.bikerapp.data.repository.NotificationRepository
import com.valdetia.bikerapp.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks that notifications sent by the server reach the app.
 *
 * A test notification carrying a freshly generated UUID is requested from the server through the API.
 * The check then waits for an internal notification of type [NotificationType.COMMUNICATION_TEST]
 * with the same UUID on [NotificationRepository.notificationChannel].
 * If no such notification arrives before the timeout, the failure is reported.
 */
class BoxConnectionTroubleshoot(private val notificationRepo: NotificationRepository,
                                eventManager: EventManager,
                                context: Context,
                                prefs: AppPreferences,
                                nextLink: TroubleshootChainLink?) :
    TroubleshootChainLink(false, eventManager, context, prefs, nextLink) {

    /**
     * The factory is invoked once, here at construction, not when the next link is reached.
     */
    constructor(notificationRepo: NotificationRepository,
                eventManager: EventManager, context: Context,
                prefs: AppPreferences, next: () -> TroubleshootChainLink
                ) : this(notificationRepo, eventManager, context, prefs, next.invoke())

    override val id: Int
        get() = R.id.troubleshoot_box_connection

    private var attemptCount = 0

    override suspend fun performCheck() {

        updateState(ConnectivityState.Begin)

        delay(1000)

        toastAndDelay("NOTIFICATION TEST API CHECK")

        val uuid = UUID.randomUUID().toString()

        // attemptCount only grows and is checked before the increment, so this instance sends at
        // most three requests; the next call reports and stops.
        if (attemptCount >= 3) {

            eventManager.reportTroubleshootBoxConnection(
                "Failed to request test notification after 3 attempts"
            )

            // Remain in state report...
            updateState(ConnectivityState.report())
            return
        }

        attemptCount++

        // 1- Request push notification through server
        val response = notificationRepo.requestTestNotification(uuid)

        if (response.isFailure()) {

            // Returns without a report; the attempt is already counted, so API retries stay within
            // the limit.
            updateState(ConnectivityState.apiRetry())
            return
        }

        toastAndDelay("EXPECTING TEST NOTIFICATION WITH UUID: $uuid")

        // 2- Wait for the reception of the same notification
        // 2.1- Start ProgressTimer
        val timerJob = CoroutineScope(Dispatchers.Default).launch {

            var remainMillis = pushTimeoutMillis

            while (remainMillis > 0) {

                updateState(
                    ConnectivityState.Countdown(
                        remainMillis.toInt(),
                        pushTimeoutMillis.toInt()
                    )
                )

                delay(500)

                // Clamping lets the loop end on timeouts that are not multiples of 500; e.g. 1200
                // gives countdowns of 1200, 700 and 200.
                remainMillis = (remainMillis - 500).coerceAtLeast(0)
            }
        }

        val notifications = try {
            notificationRepo.notificationChannel.observeBlocking(pushTimeoutMillis, 0) {
                it?.type == NotificationType.COMMUNICATION_TEST && it.uuid == uuid
            }
        } finally {
            // Cancel and wait as soon as the wait returns, so a late Countdown cannot overwrite the
            // result state set next.
            timerJob.cancelAndJoin()
        }

        // The filter above already matched the UUID, so zero means nothing arrived before the
        // timeout.
        val successfulNotificationsCount = notifications.count { it?.uuid == uuid }

        if (successfulNotificationsCount == 0) {

            eventManager.reportTroubleshootBoxConnection(
                "No test notification(UUID=$uuid) received after $pushTimeoutMillis milliseconds"
            )
            // Stay at report state
            updateState(ConnectivityState.report())
            return
        }

        updateState(ConnectivityState.success(R.string.msg_success_troubleshoot_valdetia_connection))
    }
}
