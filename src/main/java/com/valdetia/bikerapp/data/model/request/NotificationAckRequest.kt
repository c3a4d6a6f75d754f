/*
 * Carries a biker's acknowledgement of one notification, with optional topic and delivery timing.
 */
package com.valdetia.bikerapp.data.model.request

data class NotificationAckRequest(
    val bikerId: Long,
    val notificationId: Long,
    val notificationSource: String,
    val topic: String?,
    val timeTaken: Long? = null,
    val appAck: Boolean = true,
    val sentAt: Long = 0
) : BaseRequest()
