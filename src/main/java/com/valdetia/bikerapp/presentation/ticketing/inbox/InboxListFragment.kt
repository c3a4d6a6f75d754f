/*
 * Shows the tickets of one status, taken from an InboxViewModel scoped to the ticketing navigation
 * graph, so the pager and every list page share one instance and its data. Each tickets update is
 * filtered by the status in this fragment's arguments. A Loading update on an empty list shows
 * null placeholder rows. Tapping a ticket hands a detail direction to the view model instead of
 * navigating here.
 */
package com.valdetia.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navGraphViewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.TicketStatus
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.Ticket
import com.valdetia.bikerapp.data.model.response.TicketsResponse
import com.valdetia.bikerapp.databinding.FragmentInboxListBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class InboxListFragment : BikerBaseFragment<FragmentInboxListBinding, InboxViewModel>() {

    override val viewModel by navGraphViewModels<InboxViewModel>(R.id.navigation_ticketing)

    private val adapter by lazy {
        TicketAdapter {
            navigateToTicket(it)
        }
    }

    /**
     * Parsed by enum constant name, so "RESOLVED" yields RESOLVED, while a missing key or an
     * unknown name such as "foo" falls back to ACTIVE.
     */
    private val ticketStatus: TicketStatus
        get() = arguments?.getString(KEY_TICKET_STATUS)?.let {
            try {
                enumValueOf<TicketStatus>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: TicketStatus.ACTIVE

    override fun layout(): Int = R.layout.fragment_inbox_list

    override fun registerObservers() {
        viewModel.tickets.observe(viewLifecycleOwner, Observer(::onNewTicketsResponse))
    }

    private fun onNewTicketsResponse(response: Resource<TicketsResponse, Error?>) {

        if (response is Resource.Success) {
            val filteredItems = response.data?.data?.filterByStatus(ticketStatus)
            adapter.submitList(filteredItems)
            // A null list, when the response carries no data, counts as not empty, so the empty
            // state appears only for a real zero-length result.
            binding.isEmpty = filteredItems?.isEmpty() ?: false
        }

        // Checking itemCount keeps placeholders from replacing real rows; once six placeholders
        // are submitted the count is non-zero, so later Loading updates leave them alone.
        if (response is Resource.Loading && adapter.itemCount == 0)
            showPlaceholders()
    }

    private fun navigateToTicket(ticket: Ticket) {
        val action = InboxPagerFragmentDirections.actionToTicketDetail(ticket)
        viewModel.navigate(action)
    }

    // null entries stand in for tickets while the list is loading
    private fun showPlaceholders(itemCount: Int = 6) {
        (0 until itemCount).map { null }.run {
            adapter.submitList(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTickets.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isRootScreen(): Boolean = false

    companion object {
        const val KEY_TICKET_STATUS = "TicketStatus"
    }
}
