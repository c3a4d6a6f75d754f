/*
 * Broadcast receiver that reads the current trip availability config once. It then schedules
 * notification polling with the enabled config, or cancels polling otherwise.
 */
package com.valdetia.biker.notification.polling

import android.content.Context
import android.content.Intent
import app.availability.TripAvailabilityRepository
import app.config.feature2.NotificationPollingConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SchedulePollingBootCompletedReceiver : Hilt_SchedulePollingBootCompletedReceiver() {
    @Inject
    lateinit var remoteConfigRepository: TripAvailabilityRepository

    @Inject
    lateinit var scheduleNotificationPolling: NotificationPollingScheduler

    @Inject
    lateinit var cancelNotificationPolling: NotificationPollingCanceller

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    override fun onReceive(context: Context, intent: Intent?) {
        // The Hilt-generated base injects the lateinit fields here, so they can be used only after
        // this call.
        super.onReceive(context, intent)

        // The work runs on the injected dispatcher in a new scope that is not tied to the
        // receiver, so onReceive returns without waiting for it.
        CoroutineScope(ioDispatcher).launch {
            // first() takes the current emission and then stops collecting.
            val remoteConfig = remoteConfigRepository.observeAvailability().first()
            // A null config, a null polling config and every non-Enabled variant all lead to
            // cancellation.
            when (val config = remoteConfig?.notificationPollingConfig) {
                is NotificationPollingConfig.Enabled -> scheduleNotificationPolling.schedule(config)
                else -> cancelNotificationPolling.cancel()
            }
        }
    }
}
