/*
 * Filters incoming raw push notifications by uuid, relabels some order notifications that involve
 * a reserved order, and sends each new one to two LiveData streams, while also wrapping two
 * network calls through the api dispatcher. processNotification is the only path that feeds the
 * streams. getChannelByType, notificationChannel and notificationSingleEvent only read from them,
 * and notificationChainEvent is built from the channel stream. The processedNotifications set
 * lives as long as this instance, so a uuid seen once is ignored on every later call, whichever
 * source it comes from.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.enums.OrderStatus
import com.dorridex.bikerapp.common.extensions.emit
import com.dorridex.bikerapp.common.extensions.filter
import com.dorridex.bikerapp.common.extensions.logD
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.chaneevent.PrioritizedChainEvent
import com.dorridex.bikerapp.common.util.chaneevent.toPrioritizedChainEvent
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportDistinctPushFromChannels
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.NotificationAckRequest
import com.dorridex.bikerapp.data.model.request.NotificationTestRequest
import com.dorridex.bikerapp.data.network.api.ApiDispatcher
import com.dorridex.bikerapp.data.network.api.BikerApi
import com.valdetia.support.util.SingleLiveEvent

class NotificationRepositoryImpl(
    private val apiDispatcher: ApiDispatcher,
    private val eventManager: EventManager,
    private val bikerApi: BikerApi,
    private val prefs: AppPreferences
) : NotificationRepository {

    /**
     * Backing stream for notificationChannel, and the source for notificationChainEvent.
     */
    private val _notificationChannel = MutableLiveData<NotificationRaw>()
    private val _notificationSingleEvent = SingleLiveEvent<NotificationRaw>()
    /**
     * Holds every uuid accepted so far, in arrival order. Nothing in this class removes entries,
     * so the set only grows.
     */
    private val processedNotifications = LinkedHashSet<String>()
    override val notificationChainEvent = _notificationChannel.toPrioritizedChainEvent

    /**
     * Each call builds a new filtered view of notificationSingleEvent that keeps notifications
     * whose type is set and is one of the given types. Called with no types, it passes nothing.
     */
    override fun getChannelByType(vararg type: NotificationType): LiveData<NotificationRaw> {
        return notificationSingleEvent.filter {
            it.type != null && type.contains(it.type)
        }
    }

    /**
     * Each access returns a new LiveData that drops a value equal to the one before it. Observers
     * should keep the instance they got.
     */
    override val notificationChannel: LiveData<NotificationRaw>
        get() = _notificationChannel.distinctUntilChanged()

    override val notificationSingleEvent: LiveData<NotificationRaw>
        get() = _notificationSingleEvent.distinctUntilChanged()

    /**
     * Notifications with no type, or a null or empty uuid, are dropped without a log. For example,
     * if uuid "a" arrives by two channels, the first copy is emitted and reported, and the second
     * is only logged.
     */
    override fun processNotification(rawNotification: NotificationRaw) {
        if (rawNotification.type != null && !rawNotification.uuid.isNullOrEmpty()) {
            if (rawNotification.uuid !in processedNotifications) {
                // there is new uuid
                processedNotifications.add(rawNotification.uuid!!)
                // notify to listeners
                val type = rawNotification.type!!

                // The reserve counter changes for every cancel or update, before any check of the
                // order statuses.
                if (type == NotificationType.ORDER_CANCEL || rawNotification.type == NotificationType.ORDER_UPDATE) {
                    prefs.changeReserveCounter()
                }

                // A cancel whose previous status was RESERVED, or an update whose current status
                // is RESERVED, gets a reserved-specific typeInternal. This happens before the
                // emits, so listeners see the relabelled notification.
                if (type == NotificationType.ORDER_CANCEL && rawNotification.orderStatuses?.prevOrderStatus == OrderStatus.RESERVED) {
                    rawNotification.typeInternal = NotificationType.RESERVED_ORDER_CANCEL
                } else if (rawNotification.type == NotificationType.ORDER_UPDATE && rawNotification.orderStatuses?.currentOrderStatus == OrderStatus.RESERVED) {
                    rawNotification.typeInternal = NotificationType.RESERVED_ORDER_UPDATE
                }

                // Both streams get the same object, single-event stream first.
                _notificationSingleEvent.emit(rawNotification)
                _notificationChannel.emit(rawNotification)

                // report that a new distinct notification is received
                eventManager.reportDistinctPushFromChannels(rawNotification.source)
            } else {
                // notification with this uuid is processed
                logD("notification(uuid=${rawNotification.uuid}) from ${rawNotification.source} is ignored, it is already processed. ")
            }
        }
    }

    override suspend fun requestTestNotification(uuid: String): Resource<Unit, Error> {
        // The empty let turns whatever the API returns into Unit, so callers only see success or
        // Error.
        return apiDispatcher.suspend({ bikerApi.requestTestNotification(NotificationTestRequest(uuid = uuid)).let { } })
    }

    override suspend fun sendNotificationAck(
        notificationId: Long,
        notificationSource: String,
        topic: String?,
        timeTaken: Long?,
        sentAt: Long?,
        type: String?
    ) {
        // The dispatcher's Resource is thrown away here, so a failed ack is not surfaced to the
        // caller. A missing biker id or sentAt is sent as 0, and the referrer is always "biker".
        apiDispatcher.suspend({
            bikerApi.sendNotificationAck(
                NotificationAckRequest(
                    bikerId = prefs.bikerIdLong ?: 0L,
                    notificationId = notificationId,
                    notificationSource = notificationSource,
                    topic = topic,
                    timeTaken = timeTaken,
                    sentAt = sentAt ?: 0L,
                    type = type,
                    referrer = "biker"
                )
            )
        })
    }
}
