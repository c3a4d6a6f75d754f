/*
 * Dedupes incoming notifications by uuid and sends each new one to a single-event stream, to a
 * channel that also backs a prioritized chain event, and to event tracking. Dependencies are
 * resolved through Koin inject. The two network calls run inside ApiDispatcher.suspend, whose
 * result is returned as a Resource of Unit or Error.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.extensions.emitValue
import com.valdetia.bikerapp.common.extensions.filter
import com.valdetia.bikerapp.common.extensions.log
import com.valdetia.bikerapp.common.extensions.pipe
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.chaneevent.PrioritizedChainEvent
import com.valdetia.bikerapp.common.util.chaneevent.prioritizedChainEventOf
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.common.util.event.trackNotificationReceived
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.NotificationAckRequest
import com.valdetia.bikerapp.data.model.request.NotificationTestRequest
import com.valdetia.bikerapp.data.network.api.ApiDispatcher
import com.valdetia.bikerapp.data.repository.base.prefs
import com.valdetia.module.architecture.util.SingleLiveEvent
import org.koin.core.inject

class NotificationRepositoryImpl : NotificationRepository {

	private val eventManager: EventTracker by inject()

	private val apiDispatcher: ApiDispatcher by inject()

	private val _notificationChannel = MutableLiveData<NotificationRaw>()

	/**
	 * A getter, so each read wraps the channel in a new distinctUntilChanged view; observers of
	 * that view skip a value equal to the one before it.
	 */
	override val notificationChannel: LiveData<NotificationRaw>
		get() = _notificationChannel.distinctUntilChanged()

	/**
	 * Built over the raw channel, not the distinctUntilChanged view, so it sees every emitted
	 * value.
	 */
	override val notificationChainEvent: PrioritizedChainEvent<NotificationRaw> =
		prioritizedChainEventOf(_notificationChannel)

	private val _notificationSingleEvent = SingleLiveEvent<NotificationRaw>()

	override val notificationSingleEvent: LiveData<NotificationRaw>
		get() = _notificationSingleEvent.distinctUntilChanged()

	/**
	 * Holds the uuids already dispatched, so a repeated delivery of the same notification is
	 * ignored for the lifetime of this repository.
	 */
	private val processedNotifications = LinkedHashSet<String>()

	/**
	 * Keeps only notifications whose type is one of the given types; if no types are passed,
	 * nothing gets through.
	 */
	override fun getChannelByType(vararg type: NotificationType): LiveData<NotificationRaw> =
		notificationSingleEvent.filter {
			it.type != null && type.contains(it.type!!)
		}

	override fun processNotification(rawNotification: NotificationRaw) {
		// Notifications without a type are dropped before any other check.
		rawNotification.type ?: return
		val notificationUuid = rawNotification.uuid

		// Notifications with a null or empty uuid are neither dispatched nor logged.
		if (!notificationUuid.isNullOrEmpty()) {
			// For example, two deliveries with uuid "a": the first is added to the set and
			// dispatched, the second takes the else branch and is only logged.
			val isProcessedBefore = processedNotifications.contains(notificationUuid)
			if (!isProcessedBefore) {
				processedNotifications.add(notificationUuid)
				_notificationSingleEvent.emit(rawNotification)
				_notificationChannel.emitValue(rawNotification)

				eventManager.trackNotificationReceived(rawNotification.source)
			} else {
				log("notification(uuid=${rawNotification.uuid}) from ${rawNotification.source} is ignored, it is already processed. ")
			}
		}
	}

	override suspend fun requestTestNotification(uuid: String): Resource<Unit, Error> =
		apiDispatcher.suspend {
			NotificationTestRequest(uuid).run {
				bikerApi.requestTestNotification(this).pipe { }
			}
		}

	override suspend fun sendNotificationAck(
		notificationId: Long,
		notificationSource: String,
		topic: String?,
		timeTaken: Long?,
		sentAt: Long?
	): Resource<Unit, Error> =
		apiDispatcher.suspend {
			// A missing biker id and a missing sentAt are both sent as 0, and the sixth field is
			// always false.
			val ack = NotificationAckRequest(
				prefs.bikerId ?: 0,
				notificationId,
				notificationSource,
				topic,
				timeTaken,
				false,
				sentAt ?: 0,
			)

			// Only the response's data is returned from the block.
			bikerApi.sendNotificationAck(ack).data
		}
}
