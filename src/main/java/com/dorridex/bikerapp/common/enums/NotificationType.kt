/*
 * Enum of notification kinds covering orders, reservations, blocking, identity, logout, banners
 * and cashout, with a helper grouping the blocking ones.
 */
package com.dorridex.bikerapp.common.enums

enum class NotificationType {
    ORDER_CANCEL, ORDER_DELIVER, ORDER_BROADCAST, ORDER_UPDATE,
    RESERVE_ORDER, RESERVED_ORDER_CANCEL, RESERVED_ORDER_UPDATE, RESERVE_SHIFT,
    COMMUNICATION, BLOCKING_BAN, BLOCKING_UNBAN, BLOCKING_BLOCK, BLOCKING_UNBLOCK,
    BLOCKING_NA, IDENTITY_UPDATE, FORCE_LOGOUT, COMMUNICATION_TEST,
    BANNER, INSTANT_CASHOUT;

    /**
     * True only for the five BLOCKING_* constants.
     */
    fun isBlockingType(): Boolean {
        return this == BLOCKING_BLOCK
                || this == BLOCKING_UNBLOCK
                || this == BLOCKING_BAN
                || this == BLOCKING_UNBAN
                || this == BLOCKING_NA
    }
}
