package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.TicketStatus
import json.JsonKey
import json.ResponseField

/**
 * List of tickets received from server
 */
data class TicketsData(
    @ResponseField
    @JsonKey("value")
    private val tickets: List<Ticket> = emptyList()
) {
    /**
     * Returns a new list in server order, which is empty when nothing matches.
     */
    fun filterByStatus(status: TicketStatus) = tickets.filter { it.ticketStatusEnum == status }
}
