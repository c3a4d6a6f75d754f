package com.valdetia.biker.notification.polling

import androidx.work.WorkInfo
import javax.inject.Inject
import androidx.work.WorkManager

/**
 * get() blocks until WorkManager answers. Succeeded, failed and blocked work all count as
 * scheduled.
 */
class WorkScheduledChecker @Inject constructor(private val workManager: WorkManager) {

    // Scheduled unless there is no work info or the work was cancelled
    fun isWorkScheduled() = workManager.getWorkInfosForUniqueWork("notification-polling")
        .get()
        .firstOrNull()
        ?.state !in setOf(WorkInfo.State.CANCELLED, null)
}
