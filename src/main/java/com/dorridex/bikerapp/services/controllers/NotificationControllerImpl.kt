/*
 * Turns incoming push payloads into app actions. NotificationControllerImpl wraps each payload in
 * a NotificationRaw and hands it to the notification repository. It then fans out by type:
 * acknowledgements and message storage run on IO coroutines, blocking types update the stored
 * block status on the calling thread, and banner, reserve and instant cash-out types launch
 * main-thread work. That main-thread work either posts a system notification or edits the shared
 * banner preference. The class is its own CoroutineScope, so a bare launch runs on Dispatchers.IO
 * and the handlers pick Dispatchers.Main explicitly.
 */
package com.dorridex.bikerapp.services.controllers

import android.content.Context
import com.dorridex.bikerapp.common.enums.BlockStatus
import com.dorridex.bikerapp.common.enums.NotificationSource
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.notification.NotificationChannel
import com.dorridex.bikerapp.common.notification.NotificationDispatcher
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.notification.toNotificationMessage
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.model.response.BannerType
import com.dorridex.bikerapp.data.repository.MessageRepository
import com.dorridex.bikerapp.data.repository.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class NotificationControllerImpl(
    private val context: Context,
    private val notificationRepository: NotificationRepository,
    private val messageRepository: MessageRepository,
    private val prefs: AppPreferences,
    private val eventManager: EventManager,
    private val notificationDispatcher: NotificationDispatcher
) : NotificationController, CoroutineScope {

    /**
     * Backs coroutineContext, so every launch in this class without an explicit dispatcher runs on
     * Dispatchers.IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun onMessageReceived(source: NotificationSource, data: Map<String, String>) {
        // Copies the map so later changes by the caller cannot alter the payload that coroutines
        // read afterwards.
        val raw = NotificationRaw(source, HashMap(data))
        val type = raw.type
        // Runs synchronously before any of the launched work below starts.
        notificationRepository.processNotification(raw)

        if (raw.requiredAck == true) {
            launch {
                // A missing or non-numeric sentAt gives null, which makes delay null too.
                val sentAt = raw.sentAt?.toLongOrNull()
                // Elapsed time since sending, for example current millis 1500 minus sentAt 1000
                // gives 500.
                val delay = sentAt?.let { TimeUtil.getCurrentMillis() - it  }
                // A missing id is acknowledged as 0L.
                notificationRepository.sendNotificationAck(
                    notificationId = raw.idLong ?: 0L,
                    notificationSource = source.name,
                    topic = raw.topic,
                    timeTaken = delay,
                    sentAt = sentAt,
                    type = type?.name
                )
            }
        }

        // Storage is independent of the ack, so both coroutines may run concurrently.
        if (raw.shouldPersistInDB) {
            launch {
                messageRepository.insertMessage(raw.toNotificationMessage())
            }
        }

        // Unblock and unban both map to ACTIVE; any non-blocking type yields null and leaves the
        // stored status unchanged.
        val blockStatus = when (type) {
            NotificationType.BLOCKING_NA -> BlockStatus.NA
            NotificationType.BLOCKING_BAN -> BlockStatus.BANNED
            NotificationType.BLOCKING_BLOCK -> BlockStatus.BLOCKED
            NotificationType.BLOCKING_UNBLOCK,
            NotificationType.BLOCKING_UNBAN-> BlockStatus.ACTIVE
            else -> null
        }
        blockStatus?.let { prefs.updateBlockStatus(it) }

        // These checks test distinct types, so at most one handler runs per message.
        if (type == NotificationType.BANNER) {
            handleBanner(raw)
        }

        if (type == NotificationType.RESERVE_ORDER) {
            handleReserveNotif(raw)
        }

        if (type == NotificationType.RESERVE_SHIFT) {
            handleReserveShiftNotif(raw)
        }

        if (type == NotificationType.INSTANT_CASHOUT) {
            handleInstantCashOutNotification(raw)
        }
    }

    private fun handleInstantCashOutNotification(raw: NotificationRaw){

        // Repeats the type check so the handler ignores any other type if it is called directly.
        if (raw.type != NotificationType.INSTANT_CASHOUT) return

        // Posting the notification and reporting happen on the main thread, after
        // onMessageReceived has returned.
        launch(Dispatchers.Main) {
            val notificationData = raw.instantCashOutNotifData

            notificationDispatcher.dispatchMessageNotification(
                context = context,
                channelId = NotificationChannel.INSTANT_CASHOUT.channelId,
                title = notificationData?.title,
                body = notificationData?.message,
                targetUri = notificationData?.uri,
                notificationId = raw.idLong
            )

            // Falls back to "N/A" when the payload carries no message text.
            EventReporter2.reportReceiveNotificationForInstantCashOut(
                eventManager = eventManager,
                message = notificationData?.message ?: "N/A",
                prefs = prefs
            )

        }
    }

    private fun handleReserveNotif(raw: NotificationRaw){

        // Guards against other types, as in the cash-out handler.
        if (raw.type != NotificationType.RESERVE_ORDER) return

        launch(Dispatchers.Main) {
            val notificationData = raw.reserveNotifData

            notificationDispatcher.dispatchMessageNotification(
                context = context,
                channelId = NotificationChannel.RESERVE.channelId,
                title = notificationData?.title,
                body = notificationData?.message,
                targetUri = notificationData?.uri,
                notificationId = raw.idLong
            )
        }
    }

    private fun handleReserveShiftNotif(raw: NotificationRaw){

        // Same type guard, here for shift reservations.
        if (raw.type != NotificationType.RESERVE_SHIFT) return

        launch(Dispatchers.Main) {
            val notificationData = raw.reserveShiftNotifData

            notificationDispatcher.dispatchMessageNotification(
                context = context,
                channelId = NotificationChannel.RESERVE_SHIFT.channelId,
                title = notificationData?.title,
                body = notificationData?.message,
                targetUri = notificationData?.uri,
                notificationId = raw.idLong
            )
        }
    }

    private fun handleBanner(raw: NotificationRaw) {
        launch(Dispatchers.Main) {
            // A payload without banner data ends the coroutine with no change.
            val notif = raw.banner ?: return@launch
            val current = prefs.bannerModel.value

            // With no stored banner this is true only when the incoming id is also null.
            val sameBanner = current?.id == notif.id

            when (notif.type) {

                // A new banner replaces whatever is stored, whatever its id.
                BannerType.NEW -> {
                    prefs.bannerModel.value = notif
                }

                // Updates apply only to the banner currently shown; an update for another id is
                // dropped.
                BannerType.UPDATE -> {
                    if (sameBanner) {
                        prefs.bannerModel.value = notif
                    }
                }

                // Deletes clear the stored banner only when the ids match, so a stale delete
                // cannot remove a newer banner.
                BannerType.DELETE -> {
                    if (sameBanner) {
                        prefs.bannerModel.value = null
                    }
                }

                else -> Unit
            }
        }
    }
}
