/*
 * Declares how raw notifications are handled and observed. processNotification accepts a raw
 * notification, and observers read notifications through a LiveData channel, a single-event
 * LiveData, a prioritized chain event or a LiveData filtered by type. It also requests a test
 * notification for a given uuid and sends delivery acknowledgements.
 */
package com.dorridex.bikerapp.data.repository

import androidx.lifecycle.LiveData
import com.dorridex.bikerapp.common.enums.NotificationType
import com.dorridex.bikerapp.common.notification.NotificationRaw
import com.dorridex.bikerapp.common.util.chaneevent.PrioritizedChainEvent
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.repository.base.Repository

interface NotificationRepository : Repository {

    val notificationChannel: LiveData<NotificationRaw>
    val notificationSingleEvent: LiveData<NotificationRaw>
    val notificationChainEvent: PrioritizedChainEvent<NotificationRaw>

    /**
     * With vararg, one call can select several notification types for a single LiveData.
     */
    fun getChannelByType(vararg type: NotificationType): LiveData<NotificationRaw>

    fun processNotification(rawNotification: NotificationRaw)

    suspend fun requestTestNotification(uuid: String): Resource<Unit, Error>

    /**
     * topic, timeTaken, sentAt and type are nullable, so an acknowledgement can be sent with only
     * the id and source.
     */
    suspend fun sendNotificationAck(
        notificationId: Long,
        notificationSource: String,
        topic: String?,
        timeTaken: Long?,
        sentAt: Long?,
        type: String?
    )
}
