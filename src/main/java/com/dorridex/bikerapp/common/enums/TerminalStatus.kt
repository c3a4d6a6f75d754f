/*
 * Kept enum of seven terminal statuses such as ARRIVED_AT_PICKUP and DELIVERED.
 */
package com.dorridex.bikerapp.common.enums

import androidx.annotation.Keep

@Keep
enum class TerminalStatus {
    ARRIVED_AT_PICKUP,
    PICKED_UP,
    ARRIVED_AT_DROP_OFF,
    RETURN,
    DELIVERED,
    CANCELLED,
    PENDING,
}
