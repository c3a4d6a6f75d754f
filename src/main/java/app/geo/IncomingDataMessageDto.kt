/*
 * Describes an incoming data message as decoded by kotlinx.serialization, with several properties
 * mapped to different wire names or decoded through custom serializers. The only logic is
 * resolveNotificationType, which refines the wire type using the subtype, the URI, the raw data
 * text and the test flag. The first matching branch wins, so the order of its conditions decides
 * the result.
 */
package app.geo

import android.net.Uri
import app.messaging.NotificationTypeSerializer
import app.serialization.CompressedStringSerializer
import app.serialization.InstantAsLongSerializer as LongAsStringSerializer
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import messaging2.isLogoutUri
import kotlinx.datetime.Instant

@Serializable
@SerialName("com.valdetia.messaging.repository.data.model.IncomingDataMessageDto")
data class IncomingDataMessageDto(
    val notificationId: String?,

    @Serializable(with = CompressedStringSerializer::class)
    @SerialName("data")
    val dataString: String?,

    val orderId: Long? = null,

    val uuid: String,

    @Serializable(with = NotificationTypeSerializer::class)
    @SerialName("type")
    val internalType: NotificationType,

    @Serializable(with = LongAsStringSerializer::class)
    @SerialName("timeStamp")
    val timeOfSending: Instant? = null,

    @Serializable(with = LongAsStringSerializer::class)
    @SerialName("sentAt")
    val brokerSendTime: Instant? = null,

    @SerialName("requiredAck")
    val isAcknowledgeRequired: Boolean,

    val subType: String? = null,

    @SerialName("dead-time")
    val expirationTime: Long? = null,

    val uri: String? = null,

    val title: String? = null,

    val body: String? = null,

    val topic: String? = null,

    @SerialName("inAppMessage")
    val isInAppMessage: Boolean? = false,

    @SerialName("testOrder")
    val isTestOrder: Boolean? = false,
) {
    /**
     * Excluded from serialization, so every decoded instance starts as Unknown; it sits outside
     * the constructor, so equals, hashCode and copy ignore it.
     */
    @Transient
    var state: DeliveryState = DeliveryState.Unknown

    /** Derives the effective notification type from the subtype, the URI and the payload. */
    fun resolveNotificationType(): NotificationType {
        // A missing uri leaves this null, so both logout checks below fail.
        val parsedUri = uri?.let { Uri.parse(it) }
        return when {
            // Applies only when subType is null; a BLOCKING message with a logout URI falls to the
            // branch below instead.
            internalType == NotificationType.COMMUNICATION && subType == null && parsedUri != null && parsedUri.isLogoutUri() -> NotificationType.FORCE_LOGOUT
            internalType == NotificationType.COMMUNICATION && subType == INSTANT_CASHOUT -> NotificationType.INSTANT_CASHOUT
            // For example, COMMUNICATION with subType "BLOCKING" and a null or non-logout uri
            // yields BLOCKING_NA.
            internalType == NotificationType.COMMUNICATION && subType == BLOCKING -> {
                if (parsedUri != null && parsedUri.isLogoutUri()) {
                    NotificationType.BLOCKING_BLOCK
                } else {
                    NotificationType.BLOCKING_NA
                }
            }

            // A plain substring match on the raw text, so a space after the colon would not match.
            internalType == NotificationType.ORDER_CANCEL && dataString?.contains("\"pos\":\"RESERVED\"") == true -> NotificationType.RESERVED_ORDER_CANCEL
            internalType == NotificationType.ORDER_UPDATE && dataString?.contains("\"cos\":\"RESERVED\"") == true -> NotificationType.RESERVED_ORDER_UPDATE
            // A null or false isTestOrder falls through to the wire type.
            internalType == NotificationType.ORDER_BROADCAST && isTestOrder == true -> NotificationType.ORDER_BROADCAST_TEST
            else -> internalType
        }
    }

    companion object {
        private const val INSTANT_CASHOUT = "INSTANT_CASHOUT"
        private const val BLOCKING = "BLOCKING"
    }
}
