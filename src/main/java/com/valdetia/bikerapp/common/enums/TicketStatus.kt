/*
 * Lifecycle state of a ticket: active, resolved or canceled.
 */
package com.valdetia.bikerapp.common.enums

enum class TicketStatus {
    ACTIVE,
    RESOLVED,
    CANCELED
}
