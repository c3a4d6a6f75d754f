/*
 * Drives a support-ticket screen: it loads remote config and the user's tickets, groups them into
 * status tabs with counts, and opens one ticket's details. UI events come in through eventSink,
 * which launches each one in apiCallScope and hands it to a private handler that updates _uiState.
 * The fetched tickets are cached in a private list that filtering, counting and selection all
 * read, so a ticket can only be selected after a successful load. Content moves from TicketList to
 * LoadingTicketDetails to LoadedTicketDetails, and refreshFilters rebuilds the list from either
 * detail state.
 */
package com.valdetia.support.mytickets.presentation.presenter

import com.valdetia.common.domain.ApiCallError
import com.valdetia.common.presentation.BaseViewModel
import com.valdetia.common.presentation.text.UiString
import com.valdetia.common.presentation.text.toUserMessage
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.support.mytickets.domain.model.TicketStatus
import com.valdetia.support.mytickets.domain.usecase.GetTicketUseCase
import com.valdetia.support.mytickets.domain.usecase.TicketLookupUseCase
import com.valdetia.support.mytickets.presentation.toTicketUiModel
import com.valdetia.support.mytickets.presentation.presenter.MyTicketsUiState.MyTicketsContent as Content
import com.valdetia.support.mytickets.presentation.TicketUiModel
import com.valdetia.common.presentation.text.UserMessage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.valdetia.support.mytickets.domain.model.Ticket
import app.model3.Id
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ticketKey is supplied at creation through Factory and is passed unchanged to every ticket-list
 * lookup.
 */
@HiltViewModel(assistedFactory = MyTicketsViewModel.Factory::class)
class MyTicketsViewModel @AssistedInject constructor(
    private val getMyTicketsUseCase: TicketLookupUseCase,
    private val getTicket: GetTicketUseCase,
    private val getRemoteConfig: FetchRemoteConfigUseCase,
    @Assisted private val ticketKey: Id?
) : BaseViewModel<MyTicketsUiState>(MyTicketsUiState()) {

    @AssistedFactory
    interface Factory {
        fun create(ticketKey: Id?): MyTicketsViewModel
    }

    /**
     * Stays null until the first successful load, and ticketsByStatus then returns null rather
     * than an empty list.
     */
    private var tickets: List<Ticket>? = null

    private fun ticketsByStatus(selectedStatus: TicketStatus?): List<TicketUiModel>? {
        val currentTickets = tickets ?: return null
        // Equality is exact, so a null selectedStatus keeps only tickets whose status equals null.
        val filtered = currentTickets.filter { it.status == selectedStatus }
        return filtered.map { it.toTicketUiModel() }
    }

    private fun countByStatus(): List<TicketStatusWithBadge> {
        // Yields one badge per TicketStatus entry in enum order, with a count of 0 when nothing is
        // loaded. For example, statuses A, A, B give counts 2, 1 and 0 for any third entry.
        return TicketStatus.entries.map { status ->
            TicketStatusWithBadge(
                tab = status,
                itemCount = tickets?.count { it.status == status } ?: 0
            )
        }
    }

    /**
     * Messages are appended, so the same error can appear more than once.
     */
    override fun handleApiCallError(error: ApiCallError) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages + error.toUserMessage()
            )
        }
    }

    private fun dismissMessage(message: UserMessage) {
        _uiState.update {
            it.copy(
                userMessages = it.userMessages.filter { msg -> msg != message }
            )
        }
    }

    private fun refreshFilters() {
        val content = uiState.value.content
        // Refresh is only valid from a detail state; from TicketList this throws
        // IllegalStateException.
        check(
            content is Content.LoadingTicketDetails ||
                content is Content.LoadedTicketDetails
        ) { "Invalid state" }

        _uiState.update {
            // lastSelectedStatus is recorded by filterByStatus, so returning from details restores
            // the tab the user last picked.
            val selectedStatus = it.lastSelectedStatus
            it.copy(
                content = Content.TicketList(
                    tickets = ticketsByStatus(selectedStatus),
                    selectedStatus = selectedStatus,
                    statusOptions = countByStatus()
                )
            )
        }
    }

    val eventSink: (MyTicketsEvent) -> Unit = { event ->
        apiCallScope.launch {
            when (event) {
                is MyTicketsEvent.Load -> {
                    // Loading runs in its own coroutine so the event handler returns at once
                    apiCallScope.launch {
                        // Config and tickets load one after the other in this coroutine, not in
                        // parallel.
                        loadConfig()
                        loadMyTickets()
                    }
                }

                is MyTicketsEvent.SelectDelivery -> {
                    selectDelivery(event.id)
                }

                is MyTicketsEvent.Retry -> {
                    handleRetry()
                }

                is MyTicketsEvent.DismissMessage -> {
                    dismissMessage(event.message)
                }
                is MyTicketsEvent.Refresh -> {
                    refreshFilters()
                }
                is MyTicketsEvent.FilterByStatus -> {
                    filterByStatus(event.status)
                }
            }
        }
    }

    private fun filterByStatus(status: TicketStatus) {
        _uiState.update {
            // The cast throws ClassCastException unless the list is showing, so filtering is only
            // valid on the list screen.
            val content =
                it.content as Content.TicketList
            it.copy(
                content = content.copy(
                    tickets = ticketsByStatus(status),
                    selectedStatus = status,
                    statusOptions = countByStatus()
                ),
                lastSelectedStatus = status
            )
        }
    }

    private suspend fun loadConfig() {
        val result = getRemoteConfig.fetch()
        _uiState.update {
            it.copy(
                isLiveSupportEnabled = result.supportCenterConfig.isEnabled
            )
        }
    }

    private suspend fun loadMyTickets() {

        // Clears any earlier error before the request; this cast also requires TicketList content.
        _uiState.update {
            it.copy(
                content = (it.content as Content.TicketList).copy(
                    error = null
                )
            )
        }

        try {
            val result = getMyTicketsUseCase.loadTicket(ticketKey)
            // The cache is written before the update, so countByStatus and ticketsByStatus read
            // the new list.
            tickets = result

            _uiState.update {
                it.copy(
                    content = (it.content as Content.TicketList).copy(
                        statusOptions = countByStatus(),
                        tickets = ticketsByStatus(it.lastSelectedStatus),
                        error = null
                    )
                )
            }
        } catch (e: ApiCallError) {
            // Only ApiCallError is caught; the previously shown tickets stay and the error text is
            // added beside them. Other exceptions propagate.
            _uiState.update {
                it.copy(
                    content = (it.content as Content.TicketList).copy(
                        error = e.toUserMessage().content
                    )
                )
            }
        }
    }

    private suspend fun loadTicket(ticket: Ticket) {
        try {
            // Shows the ticket at once with no error, then fetches its details.
            _uiState.update {
                it.copy(
                    content = Content.LoadingTicketDetails(
                        ticket = ticket,
                        error = null
                    )
                )
            }

            val ticketDetail = getTicket(ticket)
            _uiState.update {
                it.copy(
                    content = Content.LoadedTicketDetails(
                        ticketWithComments = ticketDetail
                    )
                )
            }
        } catch (e: ApiCallError) {
            // A failure stays in LoadingTicketDetails with the error text, which is the state
            // handleRetry uses to repeat the detail fetch.
            _uiState.update {
                it.copy(
                    content = Content.LoadingTicketDetails(
                        ticket = ticket,
                        error = e.toUserMessage().content
                    )
                )
            }
        }
    }

    private suspend fun handleRetry() {
        // From the list, the retry reloads in the current coroutine. From a failed detail fetch,
        // it reloads in a new one. From LoadedTicketDetails it throws.
        when (val content = uiState.value.content) {
            is Content.TicketList -> {
                loadMyTickets()
            }
            is Content.LoadingTicketDetails -> {
                apiCallScope.launch {
                    loadTicket(content.ticket)
                }
            }
            else -> {
                error("Invalid $content state")
            }
        }
    }

    private fun selectDelivery(id: Id) {
        // Throws if no list has loaded yet, or NoSuchElementException if no cached ticket has this
        // id.
        val selectedTicket = checkNotNull(tickets).first { it.id == id }
        // The same loading state is set again at the start of loadTicket, so setting it here only
        // shows it sooner.
        _uiState.update {
            it.copy(
                content = Content.LoadingTicketDetails(
                    ticket = selectedTicket,
                    error = null
                )
            )
        }
        apiCallScope.launch {
            loadTicket(selectedTicket)
        }
    }

    init {
        // Dispatched at construction, so loading starts without the screen having to send Load.
        eventSink(MyTicketsEvent.Load)
    }
}
