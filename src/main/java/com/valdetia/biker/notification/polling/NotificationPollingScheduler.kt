/*
 * Enqueues periodic work that runs InboxMessagePollingWorker at the configured interval,
 * optionally only on a connected network, with exponential retry backoff on API 26 and up. The
 * scheduled check runs before enqueueing, so analytics reports only a first-time schedule.
 * Enqueueing under a fixed unique name with UPDATE replaces any existing request instead of adding
 * a duplicate.
 */
package com.valdetia.biker.notification.polling

import android.os.Build
import javax.inject.Inject
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.config.feature2.NotificationPollingConfig
import app.logging2.DefaultPlugins.instance as Logger
import analytics.reporting.AnalyticsProvider
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

class NotificationPollingScheduler @Inject constructor(
    private val workManager: WorkManager,
    private val isWorkScheduled: WorkScheduledChecker
) {

    fun schedule(config: NotificationPollingConfig.Enabled) {
        // A zero or negative interval throws IllegalArgumentException before anything is logged or
        // enqueued.
        require(config.pollingInterval.isPositive()) { "Scheduling interval should be greater than zero." }

        Logger.info(
            tag = "notification-polling",
            message = "checking to enqueued the work if it's not."
        )
        val request = PeriodicWorkRequest.Builder(
            InboxMessagePollingWorker::class.java,
            config.pollingInterval.toJavaDuration()
        ).apply {
            if (config.shouldCheckConnectivity) {
                setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                    )
                )
            }
            // This java.time.Duration overload needs API 26, so older devices keep WorkManager's
            // default backoff.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    5.minutes.toJavaDuration(),
                )
            }
        }.build()

        // This check must run before enqueueing, or it would see the new work. If it throws, the
        // work counts as scheduled and no event is reported.
        val isWorkAlreadyScheduled = runCatching { isWorkScheduled.isWorkScheduled() }.getOrDefault(true)
        workManager.enqueueUniquePeriodicWork(
            "notification-polling",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )
        // Errors from the check or from analytics are swallowed, because they must not block
        // enqueueing.
        runCatching {
            if (!isWorkAlreadyScheduled) {
                AnalyticsProvider.get().reportEvent(nameBuilder = {
                    "notification polling".of("work scheduled")
                })
            }
        }
    }

    companion object
}
