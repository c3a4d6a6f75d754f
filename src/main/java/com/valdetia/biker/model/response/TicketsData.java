/*
 * Holds the ticket list from the JSON key value and selects tickets by status.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.enums.TicketStatus;

import java.util.ArrayList;
import java.util.List;

public class TicketsData {

    @SerializedName("value")
    @Expose
    private List<Ticket> value = new ArrayList<>();

    public List<Ticket> filterByStatus(TicketStatus status) {
        List<Ticket> filteredTickets = new ArrayList<>();
        for (Ticket ticket : value) {
            // Compares by reference, which works for enum constants. Passing null picks tickets
            // whose status maps to null, and each call returns a new list.
            if (ticket.getTicketStatusEnum() == status)
                filteredTickets.add(ticket);
        }
        return filteredTickets;
    }

    public List<Ticket> getTickets() {
        return value;
    }
}
