/*
 * Creates WorkManager workers by class name. InboxMessagePollingWorker receives the injected
 * notification controller and polling fetcher. Any other name returns null, which under
 * WorkManager's factory contract leaves that worker to another or the default factory.
 */
package com.valdetia.biker.notification.polling

import android.content.Context
import javax.inject.Inject
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.valdetia.biker.notification.NotificationController

class NotificationPollingWorkerFactory @Inject constructor(
    private val notificationCenter: NotificationController,
    private val notificationPollingRepository: PollingFetcher
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        // The match uses the worker's fully qualified class name, so the worker stays matched even
        // if it is renamed or moved.
        InboxMessagePollingWorker::class.java.name -> InboxMessagePollingWorker(
            appContext,
            workerParameters,
            notificationCenter,
            notificationPollingRepository
        )

        else -> null
    }
}
