package com.valdetia.support.mytickets.domain.usecase

import app.action.ActionHandler
import app.model3.Id

class TicketLookupUseCase(
    private val myTicketsRepository: ActionHandler,
) {

    /**
     * Looks up by id alone; the return type comes from handleRequest.
     */
    suspend fun loadTicket(id: Id?) = myTicketsRepository.handleRequest(id)
}
