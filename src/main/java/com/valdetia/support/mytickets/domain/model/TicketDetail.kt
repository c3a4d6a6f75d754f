package com.valdetia.support.mytickets.domain.model

/**
 * A ticket together with the comments written on it.
 */
data class TicketDetail(
    val ticket: Ticket,
    val comments: List<TicketComment>,
)
