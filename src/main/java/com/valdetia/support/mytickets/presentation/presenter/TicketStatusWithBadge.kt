/*
 * Pairs a ticket status with a badge count; tabs holds every status in enum order, each starting
 * at zero.
 */
package com.valdetia.support.mytickets.presentation.presenter

import com.valdetia.support.mytickets.domain.model.TicketStatus

data class TicketStatusWithBadge(val tab: TicketStatus, val itemCount: Int) {
    companion object {
        val tabs: List<TicketStatusWithBadge> = TicketStatus.entries.map {
            TicketStatusWithBadge(it, 0)
        }
    }
}
