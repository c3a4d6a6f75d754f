/*
 * Lists the notification kinds the messaging layer handles, encoded and decoded through a custom
 * serializer rather than the default enum handling, with isBlockingType grouping the five
 * BLOCKING_ kinds.
 */
package com.valdetia.messaging.repository.data.model

import kotlinx.serialization.Serializable
import app.messaging.NotificationTypeSerializer

@Serializable(with = NotificationTypeSerializer::class)
enum class NotificationType {
    ORDER_CANCEL,
    ORDER_DELIVER,
    ORDER_BROADCAST,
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
    FORCE_LOGOUT,
    COMMUNICATION_TEST,
    BANNER,
    VERIFICATION_REMINDER,
    INSTANT_CASHOUT, 
    PICKUP_CODE_VERIFIED;

    /**
     * True only for the five BLOCKING_ constants, so a new blocking kind must also be added to
     * this list.
     */
    fun isBlockingType() = this in listOf(
        BLOCKING_BLOCK,
        BLOCKING_UNBLOCK,
        BLOCKING_BAN,
        BLOCKING_UNBAN,
        BLOCKING_NA,
    )
}
