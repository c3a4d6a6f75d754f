/*
 * Fragment showing the tickets of one status, using an InboxViewModel scoped to the
 * navigation_ticketing graph. Success responses are filtered by that status and submitted to the
 * adapter. Error responses change nothing. A ticket click navigates to its detail through the view
 * model.
 */
package com.dorridex.bikerapp.presentation.ticketing.inbox

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels

import com.dorridex.bikerapp.common.enums.TicketStatus
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.Ticket
import com.dorridex.bikerapp.data.model.response.TicketsResponse
import com.dorridex.bikerapp.databinding.FragmentInboxListBinding

import com.valdetia.bikerapp.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxListFragment : Hilt_InboxListFragment<FragmentInboxListBinding, InboxViewModel>() {

    override val viewModel: InboxViewModel by hiltNavGraphViewModels(R.id.navigation_ticketing)

    /**
     * A missing argument or an unknown name, which valueOf rejects and the catch turns into null,
     * falls back to ACTIVE.
     */
    private val ticketStatus: TicketStatus
        get() = arguments?.getString("TicketStatus")?.let { statusName ->
            try {
                TicketStatus.valueOf(statusName)
            } catch (ignored: IllegalArgumentException) {
                null
            }
        } ?: TicketStatus.ACTIVE

    private val adapter: TicketListAdapter by lazy {
        TicketListAdapter(::onTicketClicked)
    }

    override fun registerObservers() {
        viewModel.inboxListLiveData.observe(viewLifecycleOwner, ::onNewTicketsResponse)
    }

    override fun layout(): Int = R.layout.fragment_inbox_list

    private fun onNewTicketsResponse(response: Resource<TicketsResponse, com.dorridex.bikerapp.data.exception.Error>) {
        // Show the tickets matching this fragment's status
        if (response is Resource.Success) {
            // Null response data leaves filteredList null, so isEmpty is set false and the empty
            // view shows only for a non-null empty list.
            val filteredList = response.data?.data?.filterByStatus(ticketStatus)
            adapter.submitList(filteredList)
            binding.setIsEmpty(filteredList?.isEmpty() == true)
        }
        // Show placeholder while loading
        if (response is Resource.Loading && adapter.itemCount == 0) {
            showPlaceholders()
        }
    }

    private fun onTicketClicked(ticket: Ticket) {
        val action = InboxPagerFragmentDirections.navigateInboxToTicketDetail(ticket)
        viewModel.navigate(action)
    }

    /**
     * Show placeholder items on list.
     * [count] number of placeholder to show.
     */
    private fun showPlaceholders(count: Int = 6) {
        adapter.submitList(List(count) { null })
    }

    override fun hasFooterPanel(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTickets.adapter = adapter
    }

}
