package com.valdetia.support.mytickets.presentation

import com.valdetia.support.mytickets.presentation.presenter.TicketsEvent

/**
 * Click action that reports the id of [ticket] to [eventSink].
 */
internal class TicketClickHandler(private val eventSink: (TicketsEvent) -> Unit, private val ticket: TicketListItem) :
    () -> Unit {
    /**
     * Only the ticket id goes into the event, not the whole item.
     */
    override fun invoke() = eventSink(TicketsEvent.TicketClicked(ticket.id))
}
