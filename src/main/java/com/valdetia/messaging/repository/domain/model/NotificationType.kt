/*
 * Enumerates the kinds of data messages the app can receive; the stream use case filters incoming
 * messages by these values.
 */
package com.valdetia.messaging.repository.domain.model

import app.messaging.NotificationTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Serialization goes through a custom serializer rather than the default enum-name mapping.
 */
@Serializable(with = NotificationTypeSerializer::class)
public enum class NotificationType {
    ORDER_CANCEL,
    ORDER_DELIVER,
    ORDER_BROADCAST,
    STACK_BROADCAST,
    ORDER_BROADCAST_TEST,
    ORDER_UPDATE,
    RESERVE_ORDER,
    RESERVED_ORDER_CANCEL,
    RESERVED_ORDER_UPDATE,
    RESERVE_SHIFT,
    COMMUNICATION,
    BLOCKING_BAN,
    BLOCKING_UNBAN,
    BLOCKING_BLOCK,
    BLOCKING_UNBLOCK,
    BLOCKING_NA,
    IDENTITY_UPDATE,
    CONFIG_UPDATE,
    FORCE_LOGOUT,
    BANNER,
    COMMUNICATION_TEST,
    VERIFICATION_REMINDER,
    INSTANT_CASHOUT,
    NEW_INCENTIVE,
    PICKUP_CODE_VERIFIED,
    LOYALTY,
    BID_UPDATE,
    UNDEFINED

}
