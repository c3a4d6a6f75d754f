/*
 * Reports whether an id has an active ticket by asking the ticket service and checking its status
 * code.
 */
package com.valdetia.support.bottomsheet

import app.model3.Id
import javax.inject.Inject

class ActiveTicketRepositoryImpl @Inject constructor(private val activeTicketService: ActiveTicketService) : ActiveTicketRepository {
    override suspend fun isThereAnyActiveRepository(id: Id): Boolean {
        val statusCode = activeTicketService.hasActiveTicket(id.value.toLong())
        // Only the exact string "409" counts as active; any other code returns false.
        return statusCode.statusCode == "409"
    }

}
