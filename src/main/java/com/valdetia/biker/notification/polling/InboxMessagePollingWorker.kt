/*
 * Runs as a WorkManager coroutine worker that polls for inbox notifications. It first promotes
 * itself to a foreground data-sync task, then fetches new items through PollingFetcher. Each item
 * is wrapped as a COMMUNICATION DataMessage and passed to NotificationController. An ApiCallError
 * while fetching or showing ends the run with Result.failure. If the error comes while showing,
 * items already shown stay shown.
 */
package com.valdetia.biker.notification.polling

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.Keep
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.clock.getClock
import com.valdetia.biker.notification.NotificationController
import com.valdetia.common.domain.ApiCallError
import com.valdetia.inbox.data.InboxDrawableRes
import com.valdetia.inbox.data.InboxStringRes
import com.valdetia.messaging.repository.domain.model.MessageSource
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.datetime.Clock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.logging2.DefaultPlugins
import app.logging2.withTag
import app.messaging.DataMessage
import kotlin.random.Random

@Keep
class InboxMessagePollingWorker(
    private val context: Context,
    params: WorkerParameters,
    private val notificationCenter: NotificationController,
    private val notificationPollingRepository: PollingFetcher,
) : CoroutineWorker(context, params) {

    private val logger = DefaultPlugins.instance.withTag("notification-polling")

    /**
     * The title is always written, while body and uri keys are present only when not null. One
     * random number serves as both the unique and the origin id, and both dates are set to now.
     */
    private fun toDataMessage(notification: RemoteNotification): DataMessage {
        val messageId = Random.nextInt(0, Int.MAX_VALUE).toString()
        return DataMessage(
            notificationUniqueId = messageId,
            messageType = NotificationType.COMMUNICATION,
            serverReleaseDate = Clock.getClock().now(),
            receiveDate = Clock.getClock().now(),
            data = buildJsonObject {
                put("title", notification.title)
                if (notification.body != null) {
                    put("body", notification.body)
                }
                if (notification.uri != null) {
                    put("uri", notification.uri)
                }
            },
            receivedChannelSourceName = MessageSource.Unknown,
            originNotificationId = messageId,
        )
    }

    /**
     * setForeground runs before the network call so the work is allowed to continue as a
     * foreground service while polling. The data-sync service type is only passed on Android Q and
     * later, where that argument exists, and 0 is used before that.
     */
    override suspend fun doWork(): Result {
        val foregroundInfo = ForegroundInfo(
            123589,
            NotificationCompat.Builder(context, "background_work")
                .setSmallIcon(InboxDrawableRes.ic_sync)
                .setContentTitle(context.getString(InboxStringRes.notification_polling_title))
                .build(),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0,
        )
        setForeground(foregroundInfo)
        logger.verbose(message = "Worker is running")
        val notifications = try {
            notificationPollingRepository.getNewNotifications()
        } catch (e: ApiCallError) {
            return Result.failure()
        }
        return try {
            for (notification in notifications) {
                val offer = toDataMessage(notification)
                notificationCenter.showCommunication(offer)
                logger.verbose(message = "notification received with title: ${notification.title}")
            }
            logger.verbose(message = "Worker is done")
            Result.success()
        } catch (e: ApiCallError) {
            Result.failure()
        }
    }
}
