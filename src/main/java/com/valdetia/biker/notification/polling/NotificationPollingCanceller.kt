/*
 * Cancels the unique "notification-polling" WorkManager work. Every call logs the check, but
 * cancelling and the analytics event happen only when WorkScheduledChecker finds the work present
 * and not cancelled.
 */
package com.valdetia.biker.notification.polling

import androidx.work.WorkManager
import javax.inject.Inject
import app.logging2.DefaultPlugins
import analytics.reporting.AnalyticsProvider

class NotificationPollingCanceller @Inject constructor(
    private val workManager: WorkManager,
    private val isWorkScheduled: WorkScheduledChecker
) {
    fun cancel() {
        DefaultPlugins.instance.info(
            "notification-polling",
            message = "checking to cancel notification-polling if it's not yet cancelled."
        )
        // This check blocks the calling thread until WorkManager returns the work info. Once the
        // work is cancelled, later calls skip both the cancel and the event.
        if (isWorkScheduled.isWorkScheduled()) {
            workManager.cancelUniqueWork("notification-polling")
            AnalyticsProvider.get().reportEvent(nameBuilder = {
                of("notification polling", "work canceled")
            })
        }
    }
}
