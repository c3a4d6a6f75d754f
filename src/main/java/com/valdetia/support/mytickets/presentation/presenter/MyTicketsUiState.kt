/*
 * Holds the state for the my-tickets screen. Its content is one of three modes: a ticket list
 * tabbed by status, a ticket whose details are loading, or a ticket loaded with its comments.
 * Alongside sit the last chosen status, pending user messages and a live-support flag.
 */
package com.valdetia.support.mytickets.presentation.presenter

import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.UserMessage
import com.valdetia.support.mytickets.domain.model.TicketStatus
import com.valdetia.support.mytickets.domain.model.Ticket
import com.valdetia.support.mytickets.presentation.TicketUiModel
import com.valdetia.support.mytickets.domain.model.TicketDetail

data class MyTicketsUiState(
    val content: MyTicketsContent = MyTicketsContent.TicketList(),
    val lastSelectedStatus: TicketStatus = TicketStatus.ACTIVE,
    val userMessages: List<UserMessage> = emptyList(),
    val isLiveSupportEnabled: Boolean = false,
) {
    sealed interface MyTicketsContent {
        /**
         * A null tickets is the default and differs from an empty list; the tabs start from
         * TicketStatusWithBadge.tabs.
         */
        data class TicketList(
            val selectedStatus: TicketStatus = TicketStatus.ACTIVE,
            val statusOptions: List<TicketStatusWithBadge> = TicketStatusWithBadge.tabs,
            val tickets: List<TicketUiModel>? = null,
            val error: UiString? = null,
        ) : MyTicketsContent

        data class LoadingTicketDetails(
            val ticket: Ticket,
            val error: UiString?,
        ) : MyTicketsContent {
            /**
             * checkNotNull throws IllegalStateException when the ticket has no id.
             */
            val ticketDetails get() = checkNotNull(ticket.id)
        }

        data class LoadedTicketDetails(
            val ticketWithComments: TicketDetail
        ) : MyTicketsContent {
            /**
             * Throws IllegalStateException when the loaded ticket has no id.
             */
            val ticketDetails get() = checkNotNull(ticketWithComments.ticket.id)
        }
    }
}
