/*
 * Posts and cancels the app's notifications. Each dispatch method asks NotificationFactory for a
 * NotificationInfo, and dispatchNotification passes its id and notification to the system manager.
 * Context and EventTracker are fetched lazily from the Koin root scope on first use, so Koin must
 * be ready before any call. Cancelling uses fixed ids, so it only affects notifications posted
 * under those ids.
 */
package com.valdetia.bikerapp.common.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.valdetia.bikerapp.common.extensions.notificationManager
import com.valdetia.bikerapp.common.util.PermissionChecker
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.common.util.event.logOfferNotification
import com.valdetia.bikerapp.common.util.offer.Offer

/**
 * dispatch a notification in to notification manager
 * it uses [NotificationFactory] to create notification
 */
object NotificationDispatcher {
    private val context: Context by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<Context>(Context::class, null, null) }
    private val factory = NotificationFactory
    private val eventManager: EventTracker by lazy { org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get<EventTracker>(EventTracker::class, null, null) }

    /**
     * A null info from the factory means nothing is posted. Posting uses the info's id, so a later
     * notify with the same id replaces the earlier notification.
     */
    private fun dispatchNotification(notificationInfo: NotificationInfo?) {
        notificationInfo?.also {
            context.notificationManager()?.notify(it.id, it.notification)
        }
    }

    /**
     * This accepts any id. The three helpers below hard-code the ids for the fake-location, offer
     * and location-hint timeout notifications.
     */
    fun cancel(notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    fun cancelFakeLocationNotification() = cancel(10002000)
    fun cancelOfferNotification() = cancel(10203040)
    fun cancelLocationHintTimeOutNotification() = cancel(11223344)

    fun dispatchBlockUnblockNotification(raw: NotificationRaw) {
        dispatchNotification(factory.createBlockUnblockNotification(context, raw))
    }

    fun dispatchMessageNotification(raw: NotificationRaw) {
        dispatchNotification(factory.createMessageNotification(context, raw))
    }

    /**
     * This overload takes its own Context and raw fields instead of a NotificationRaw. id and
     * timeoutMillis default to null and are passed to the factory unchanged.
     */
    fun dispatchMessageNotification(context: Context,
                                    channel: String,
                                    title: String?,
                                    message: String?,
                                    uri: String?,
                                    id: Long? = null,
                                    timeoutMillis: Long? = null) {
        dispatchNotification(factory.createMessageNotification(context, channel, title, message, uri, id, timeoutMillis))
    }

    /**
     * Nothing happens when the factory returns null. Otherwise any notification under id 10203040
     * is cleared before the new one is posted. The last offer's orderId is logged only when
     * location permission is not granted and the list is not empty; for example, offers [A, B] log
     * B.orderId.
     */
    fun dispatchOfferNotification(offers: List<Offer>) {
        factory.createOfferNotification(context, offers)?.also {
            cancelOfferNotification()
            dispatchNotification(it)
            if (PermissionChecker.LocationPermissions.isGranted().not())
                if (offers.lastOrNull() != null)
                    eventManager.logOfferNotification(offers.last().orderId)
        }
    }

    /**
     * This posts only when the factory reports the fake-location notification is not already
     * showing, so repeated calls do not post it again.
     */
    fun dispatchFakeLocationNotification() {
        if (factory.isFakeLocationVisible(context).not())
            dispatchNotification(factory.createFakeLocationNotification(context))
    }

    fun dispatchLocationHintTimeOutNotification() {
        dispatchNotification(factory.createLocationHintTimeOutNotification(context))
    }
}
