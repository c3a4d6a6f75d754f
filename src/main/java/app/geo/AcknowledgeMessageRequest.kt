package app.geo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the notification acknowledgement: which message, over which channel and topic, and how
 * long after the broker sent it (delayInMs) it arrived.
 */
@Serializable
data class AcknowledgeMessageRequest(
    @SerialName("notificationId") val notificationId: Long,
    @SerialName("notificationSource") val serverName: String,
    @SerialName("topic") val topic: String?,
    @SerialName("timeTaken") val delayInMs: Long,
    @SerialName("appAck") val sendAcknowledge: Boolean,
    @SerialName("sentAt") val sendAt: Long,
    @SerialName("notificationType") val notificationType: String,
)
