package com.valdetia.support.mytickets.domain.model

import app.model3.Id
import kotlinx.datetime.Instant

/**
 * A support ticket of the biker. relatedDeliveryId is set when the ticket was opened for a
 * delivery.
 */
data class Ticket(
    val id: Id,
    val title: String,
    val description: String,
    val ticketNumber: Id,
    val status: TicketStatus,
    val date: Instant,
    val relatedDeliveryId: Id? = null,
) {
    /**
     * A ticket stays active until it is resolved.
     */
    val isActive: Boolean
        get() = status == TicketStatus.ACTIVE
}
