/*
 * Declares how incoming notifications are shared and reported. It offers a prioritized chain
 * event, a channel and a single-event stream of NotificationRaw, and a per-type filtered view. It
 * also has suspend calls to request a test notification and to acknowledge one to the server, plus
 * processNotification as the entry point that feeds the streams.
 */
package com.valdetia.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.valdetia.bikerapp.common.enums.NotificationType
import com.valdetia.bikerapp.common.notification.NotificationRaw
import com.valdetia.bikerapp.common.util.chaneevent.PrioritizedChainEvent
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.repository.base.Repository

interface NotificationRepository : Repository {

	val notificationChainEvent: PrioritizedChainEvent<NotificationRaw>

	val notificationChannel: LiveData<NotificationRaw>

	val notificationSingleEvent: LiveData<NotificationRaw>

	fun getChannelByType(vararg type: NotificationType): LiveData<NotificationRaw>

	suspend fun requestTestNotification(uuid: String): Resource<Unit, Error>

	suspend fun sendNotificationAck(
		notificationId: Long,
		notificationSource: String,
		topic: String?,
		timeTaken: Long?,
		sentAt: Long?
	): Resource<Unit, Error>

	fun processNotification(rawNotification: NotificationRaw)
}
