/*
 * Loads an order's tickets and one ticket's notes through MyTicketsApi, unwraps the doubly nested
 * response data and maps it to domain models, throwing InvalidDataError when any level is missing.
 */
package com.valdetia.support.mytickets.data

import javax.inject.Inject

import app.model3.Id
import com.valdetia.common.domain.ApiCallError
import com.valdetia.support.mytickets.data.dto.TicketCommentDto
import com.valdetia.support.mytickets.data.dto.TicketMapper
import com.valdetia.support.mytickets.data.dto.toDomainComment
import com.valdetia.support.mytickets.domain.model.Ticket
import com.valdetia.support.mytickets.domain.model.TicketComment
import app.action.ActionHandler

internal class MyTicketsRepositoryImpl @Inject constructor(private val service: MyTicketsApi) : ActionHandler {
    override suspend fun handleRequest(orderId: Id?): List<Ticket> {
        // A null orderId sends a null id, and entries the mapper turns into null are dropped.
        return service.getTicketsByOrder(orderId?.value?.toLong())
            .data?.data?.value
            ?.mapNotNull(TicketMapper::toDomain)
            ?: throw ApiCallError.InvalidDataError("Tickets are not provided!")
    }

    override suspend fun handleResponse(ticketId: Id): List<TicketComment> {
        // The ticket id value goes to the API unconverted, unlike the order id.
        return service.getTicketNotes(ticketId.value)
            .data?.data?.value
            ?.mapNotNull(TicketCommentDto::toDomainComment)
            ?: throw ApiCallError.InvalidDataError("Notes not provided!")
    }
}
