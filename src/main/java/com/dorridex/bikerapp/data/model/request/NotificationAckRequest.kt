/*
 * Acknowledgement body for one notification. bikerId, notificationId, notificationSource, topic
 * and type must be passed, while the rest default to null, true, 0 and "biker".
 */
package com.dorridex.bikerapp.data.model.request

data class NotificationAckRequest(
    val bikerId: Long,
    val notificationId: Long,
    val notificationSource: String,
    val topic: String?,
    val timeTaken: Long? = null,
    val appAck: Boolean = true,
    val sentAt: Long = 0L,
    val type: String?,
    val referrer: String = "biker"
) : BaseRequest()
