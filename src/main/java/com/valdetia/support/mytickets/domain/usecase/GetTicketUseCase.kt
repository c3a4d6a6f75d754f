/*
 * Combines an already loaded ticket with the comments fetched for its id into one TicketDetail.
 */
package com.valdetia.support.mytickets.domain.usecase

import javax.inject.Inject

import app.action.ActionHandler
import com.valdetia.support.mytickets.domain.model.Ticket
import com.valdetia.support.mytickets.domain.model.TicketDetail

class GetTicketUseCase @Inject constructor(
    private val myTicketsRepository: ActionHandler,
) {
    /**
     * Suspends until handleResponse returns, and the ticket itself is passed through unchanged.
     */
    suspend operator fun invoke(ticket: Ticket): TicketDetail = TicketDetail(
        ticket = ticket,
        comments = myTicketsRepository.handleResponse(ticket.id)
    )
}
