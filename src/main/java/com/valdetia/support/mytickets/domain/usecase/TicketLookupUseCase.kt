/*
 * Forwards a possibly null ticket id to the action handler's request method and returns its result
 * unchanged.
 */
package com.valdetia.support.mytickets.domain.usecase

import javax.inject.Inject

import app.action.ActionHandler
import app.model3.Id

class TicketLookupUseCase @Inject constructor(
    private val myTicketsRepository: ActionHandler,
) {

    suspend fun loadTicket(id: Id?) = myTicketsRepository.handleRequest(id)
}
