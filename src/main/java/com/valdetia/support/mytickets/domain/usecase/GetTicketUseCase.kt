package com.valdetia.support.mytickets.domain.usecase

import app.action.ActionHandler
import ticket.Ticket
import ticket.TicketDetail

class GetTicketUseCase(
    private val myTicketsRepository: ActionHandler,
) {
    /**
     * The given ticket is kept as is; only comments are fetched, by its id.
     */
    suspend operator fun invoke(ticket: Ticket): TicketDetail = TicketDetail(
        ticket = ticket,
        comments = myTicketsRepository.handleResponse(ticket.id)
    )
}
