/*
 * Posts and cancels the app's notifications: each dispatch method has NotificationFactory build a
 * NotificationInfo and passes it to the private dispatchNotification, which posts it under that
 * info's id. Offer, fake-location and location-hint notifications are cancelled by fixed ids. When
 * notifications are switched off, an offer that could not be shown is reported through
 * EventReporter2 with the stored biker id and the app's foreground state.
 */
package com.dorridex.bikerapp.common.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.dorridex.bikerapp.common.extensions.getNotificationManager
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.PermissionUtils
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.repository.SharedRepository
import com.dorridex.bikerapp.data.repository.isAppInForeground

class NotificationDispatcher(
    private val context: Context,
    private val prefs: AppPreferences,
    private val sharedRepo: SharedRepository,
    private val eventManager: EventManager
) {

    private val factory = NotificationFactory

    /**
     * Nothing is posted or reported when the factory returns null; otherwise the notification
     * under id 10203040 is cancelled before the new one is posted.
     */
    fun dispatchOfferNotification(offers: List<Offer>) {
        factory.createOfferNotification(context, offers)?.let {
            cancelOfferNotification()
            dispatchNotification(it)

            if (!PermissionUtils.areNotificationsEnabled(context)) {
                // Only the last offer's order id is reported; an empty list or a null order id
                // skips the report.
                offers.lastOrNull()?.orderId?.let { orderId ->

                    EventReporter2.reportNotificationOfferNotDisplayed(
                        eventManager,
                        orderId,
                        prefs.bikerIdLong,
                        context,
                        sharedRepo.isAppInForeground
                    )
                }
            }
        }
    }

    fun dispatchFakeLocationNotification() {
        // Skips posting while the factory sees this notification as already visible, so repeated
        // calls do not post it again.
        if (!factory.isFakeLocationVisible(context)) {
            dispatchNotification(factory.createFakeLocationNotification(context))
        }
    }

    fun dispatchLocationHintTimeOutNotification() {
        dispatchNotification(factory.createLocationHintTimeOutNotification(context))
    }

    fun dispatchBlockUnblockNotification(raw: NotificationRaw) {
        dispatchNotification(factory.createBlockUnblockNotification(context, raw))
    }

    /**
     * Instant cash-out uses the same message builder as plain messages.
     */
    fun dispatchInstantCashOutNotification(raw: NotificationRaw) {
        dispatchNotification(factory.createMessageNotification(context, raw))
    }

    fun dispatchMessageNotification(raw: NotificationRaw) {
        dispatchNotification(factory.createMessageNotification(context, raw))
    }

    /**
     * The context argument goes only to the factory; posting still uses the dispatcher's own
     * context.
     */
    fun dispatchMessageNotification(
        context: Context,
        channelId: String,
        title: String?,
        body: String?,
        targetUri: String?,
        notificationId: Long? = null,
        timeoutMillis: Long? = null,
    ) {
        dispatchNotification(
            factory.createMessageNotification(
                context = context,
                channel = channelId,
                title = title,
                message = body,
                uri = targetUri,
                id = notificationId,
                timeoutMillis = timeoutMillis
            )
        )
    }

    /**
     * A null info or a missing notification manager makes this call do nothing.
     */
    private fun dispatchNotification(notificationInfo: NotificationInfo?) {
        notificationInfo ?: return
        val notificationManager: NotificationManager? = context.getNotificationManager()

        notificationManager?.notify(notificationInfo.id, notificationInfo.notification)
    }

    fun cancel(notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    fun cancelFakeLocationNotification() {
        cancel(10002000)
    }

    fun cancelLocationHintTimeOutNotification() {
        cancel(11223344)
    }

    fun cancelOfferNotification() {
        cancel(10203040)
    }

}
