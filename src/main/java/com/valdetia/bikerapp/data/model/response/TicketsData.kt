/*
 * Holds the ticket list that Gson reads from key "value" and returns a new list of the tickets
 * whose status matches.
 */
package com.valdetia.bikerapp.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.valdetia.bikerapp.common.enums.TicketStatus

data class TicketsData(
    @SerializedName("value")
    @Expose
    private val tickets: List<Ticket> = emptyList()
) {
    /**
     * Uses an identity comparison, keeps the source order, and returns an empty list when nothing
     * matches.
     */
    fun filterByStatus(status: TicketStatus): List<Ticket> {
        val filteredList = arrayListOf<Ticket>()
        for (ticket in tickets) {
            if (ticket.getTicketStatusEnum() === status) {
                filteredList.add(ticket)
            }
        }
        return filteredList
    }
}
