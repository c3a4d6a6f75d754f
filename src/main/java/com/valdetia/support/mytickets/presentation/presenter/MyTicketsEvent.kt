package com.valdetia.support.mytickets.presentation.presenter

import app.model3.Id
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.support.mytickets.domain.model.TicketStatus

/**
 * Events the tickets screens send to [MyTicketsViewModel].
 */
sealed interface MyTicketsEvent {
    data object Load : MyTicketsEvent

    data class SelectDelivery(val id: Id) : MyTicketsEvent

    data object Retry : MyTicketsEvent

    data class DismissMessage(val message: UserMessage) : MyTicketsEvent

    /**
     * Sent when leaving a ticket's details; the list is rebuilt from the cached tickets.
     */
    data object Refresh : MyTicketsEvent

    data class FilterByStatus(val status: TicketStatus) : MyTicketsEvent
}
