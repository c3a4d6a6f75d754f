/*
 * Kinds of notification the app handles, from order and blocking events to banners.
 */
package com.valdetia.bikerapp.common.enums

enum class NotificationType {
    ORDER_CANCEL,
    ORDER_DELIVER,
    ORDER_BROADCAST,
    ORDER_UPDATE,
    COMMUNICATION,
    BLOCKING_BAN,
    BLOCKING_UNBAN,
    BLOCKING_BLOCK,
    BLOCKING_UNBLOCK,
    IDENTITY_UPDATE,
    BLOCKING_NA,
    FORCE_LOGOUT,
    COMMUNICATION_TEST,
    BANNER,
    RESERVE_ORDER;

    /**
     * True only for the five BLOCKING_ constants. Every other type, FORCE_LOGOUT included, returns
     * false.
     */
    fun isBlockingType() =
        this == BLOCKING_BLOCK || this == BLOCKING_UNBLOCK || this == BLOCKING_BAN || this == BLOCKING_UNBAN
                || this == BLOCKING_NA
}
