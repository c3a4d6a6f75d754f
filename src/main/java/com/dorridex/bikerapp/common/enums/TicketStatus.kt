/*
 * Enum of three ticket statuses: active, resolved or canceled.
 */
package com.dorridex.bikerapp.common.enums

enum class TicketStatus {
    ACTIVE, RESOLVED, CANCELED
}
