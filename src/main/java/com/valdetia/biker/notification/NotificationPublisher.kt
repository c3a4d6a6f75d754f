/*
 * Posts notifications built by the factory through the system notification manager, choosing a
 * channel and a text key for each message type. Each show method gets a notification from the
 * factory, sometimes cancels an earlier id first, and then calls notify with that notification's
 * id. All data-message methods go through showMessage. The status queries report whether the app
 * may post notifications at all and whether id 10002000 appears to be active.
 */
package com.valdetia.biker.notification

import android.app.NotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.valdetia.biker.MainActivity
import com.valdetia.common.domain.model.NotificationChannel
import app.messaging.DataMessage
import app.domain.model.TicketInfo
import app.biker.onlineservice.PendingIntentFlags
import kotlinx.datetime.Clock

/**
 * Publishes notification artifacts produced by [NotificationFactory] to Android APIs.
 */
class NotificationPublisher @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationManager: NotificationManager,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val factory: NotificationFactory,
) : NotificationController {

    /**
     * Builds a fresh NotificationManagerCompat from the context rather than using the injected
     * one. Returns false when notifications are turned off for the app.
     */
    override fun isRunning(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    override fun showOffers(newData: List<TicketInfo>) {
        // When the factory returns null, nothing is cancelled or posted. Otherwise id 10203040 is
        // cancelled before the new notification is shown.
        factory.buildOffersNotification(newData)?.also { notification ->
            setDelay(10203040)
            // toInt keeps only the low 32 bits of the Long id, because notify takes an Int.
            notificationManager.notify(notification.id.toInt(), notification.data)
        }
    }

    /**
     * This only cancels the posted notification with the given id.
     */
    override fun setDelay(id: Int) {
        notificationManagerCompat.cancel(id)
    }

    override fun showLocationHint() {
        factory.buildFakeLocationNotification().also { notification ->
            notificationManager.notify(notification.id.toInt(), notification.data)
        }
    }

    /**
     * Builds the service notification and returns it without posting it.
     */
    override fun getStatus(): NotificationData {
        return factory.buildServiceNotification()
    }

    override fun showIncentive(message: DataMessage) {
        showMessage(message, NotificationChannel.INCENTIVE.channelId, "message")
    }

    override fun showInstantCashout(message: DataMessage) {
        showMessage(message, NotificationChannel.INSTANT_CASH_OUT.channelId, "message")
    }

    override fun showDefault(message: DataMessage) {
        showMessage(message, NotificationChannel.LOYALTY.channelId, "message")
    }

    override fun isVisible(): Boolean {
        // From API 23 on, the active notifications are searched for id 10002000, and a null array
        // counts as not visible.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.activeNotifications?.any {
                it.id == 10002000
            } ?: false
        } else {
            // Older releases cannot list active notifications, so this asks whether a
            // PendingIntent for MainActivity with request code 10002000 already exists.
            // FLAG_NO_CREATE makes the call return null instead of creating one.
            PendingIntent.getActivity(
                context,
                10002000,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntentFlags.getImmutableFlag()
            ) != null
        }
    }

    override fun showCommunication(message: DataMessage) {
        showMessage(message, NotificationChannel.COMMUNICATIONS.channelId, "body")
    }

    override fun showTrackingIssueNotification() {
        // Id 11223344 is cancelled before the location-failed notification is posted.
        factory.buildLocationFailedNotification().also { notification ->
            setDelay(11223344)
            notificationManager.notify(notification.id.toInt(), notification.data)
        }
    }

    override fun showBlocking(message: DataMessage) {
        val notification = factory.buildBlockingNotification(message)
        if (notification != null) {
            notificationManager.notify(notification.id.toInt(), notification.data)
        }
    }

    override fun showReserveShift(message: DataMessage) {
        showMessage(message, NotificationChannel.RESERVE_SHIFT.channelId, "message")
    }

    override fun showReserveOrder(message: DataMessage) {
        showMessage(message, NotificationChannel.RESERVE.channelId, "message")
    }

    fun showMessage(dataMessage: DataMessage, channelId: String?, messageKey: String) {
        // A null channel falls back to the communications channel, although every caller here
        // passes one.
        val finalChannelId = channelId ?: NotificationChannel.COMMUNICATIONS.channelId
        val title = dataMessage.getStringValue("title")
        // messageKey picks the text field: communications read body, and the other message types
        // read message.
        val message = dataMessage.getStringValue(messageKey)
        val uri = dataMessage.getStringValue("uri")?.let { Uri.parse(it) }
        // A unique id that is not numeric becomes null and is passed to the factory as null.
        val id = dataMessage.notificationUniqueId.toLongOrNull()
        // Remaining time until expiration, relative to now
        val timeout = dataMessage.getLongValue("expirationTime")
            ?.minus(Clock.System.now().toEpochMilliseconds())


        // timeout is expirationTime minus now, in milliseconds. For example, an expiration 60000
        // ms ahead gives 60000, a past expiration gives a negative value, and a missing one gives
        // null.
        factory.buildUriNotification(
            context = context,
            channel = finalChannelId,
            title = title,
            text = message,
            uri = uri,
            id = id,
            timeout = timeout,
        ).also { notification ->
            notificationManager.notify(notification.id.toInt(), notification.data)
        }
    }

    companion object
}
