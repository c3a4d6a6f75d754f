/*
 * Holds the tickets Gson reads from "value" and exposes them only as lists filtered by status.
 */
package com.dorridex.bikerapp.data.model.response

import com.dorridex.bikerapp.common.enums.TicketStatus
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * List of tickets received from server
 */
data class TicketsData(
    @Expose
    @SerializedName("value")
    private val tickets: List<Ticket> = emptyList()
) {
    /**
     * Returns a new list, which is empty when no ticket matches.
     */
    fun filterByStatus(status: TicketStatus) = tickets.filter { it.ticketStatusEnum == status }
}
