/*
 * Shows one ticket, passed in through navigation arguments, together with its list of notes. When
 * the view is created the fragment binds the ticket and asks the view model to fetch that ticket's
 * notes. The observer set up in registerObservers turns each Resource state into list contents.
 * Loading shows placeholder rows only while the list is empty, and failures go to showError. On
 * success the list is rebuilt as the ticket itself, then the fetched notes, then a footer if the
 * ticket is active.
 */
package com.valdetia.bikerapp.presentation.ticketing.ticketdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.TicketNote
import com.valdetia.bikerapp.data.model.response.TicketNotesResponse
import com.valdetia.bikerapp.data.model.response.toTicketNote
import com.valdetia.bikerapp.databinding.FragmentTicketDetailBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class TicketDetailFragment : BikerBaseFragment<FragmentTicketDetailBinding, TicketDetailViewModel>() {
    override val viewModel: TicketDetailViewModel by viewModels()
    private val adapter: TicketNotesAdapter by lazy { TicketNotesAdapter() }
    private val args by navArgs<TicketDetailArgs>()

    override fun layout(): Int = R.layout.fragment_ticket_detail

    override fun registerObservers() {
        viewModel.ticketNotes.observe(viewLifecycleOwner, Observer(::ticketNotesObserver))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ticketNotesListToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The fetch is keyed by the ticket's incidentid, and its results reach the adapter only
        // through ticketNotesObserver.
        viewModel.fetchTicketNotes(args.ticket.incidentid)
        binding.recyclerView.adapter = adapter
        binding.ticket = args.ticket
    }

    private fun ticketNotesObserver(response: Resource<TicketNotesResponse, Error>) {
        when (response) {
            is Resource.Success -> {
                // Example: an active ticket with 3 fetched notes gives 5 rows: the ticket, the 3
                // notes, then the footer.
                val mutableList = mutableListOf<TicketNote>()
                // Adding the ticket first means the list is never empty, so last() below cannot
                // throw even when no notes come back.
                mutableList.add(args.ticket.toTicketNote())
                response.data?.data?.tickets?.let(mutableList::addAll)
                if (args.ticket.isActive)
                    mutableList.add(TicketNote.createFooter())
                // Only the final row, which is the footer for active tickets or otherwise the last
                // note or the ticket, gets last set to true.
                mutableList.last().apply { last = true }
                adapter.submitList(mutableList)
            }
            // The check on itemCount keeps a later reload from replacing notes already on screen
            // with placeholders.
            Resource.Loading -> if (adapter.itemCount == 0) submitPlaceholders(2)
            is Resource.Failure -> showError(response.failure)
        }
    }

    // Empty rows shown while the notes are loading
    private fun submitPlaceholders(count: Int) {
        val mutableListOf = mutableListOf<TicketNote?>()

        mutableListOf.addAll(List(count) { null })

        adapter.submitList(mutableListOf)
    }

    @Suppress("UNUSED")
    fun openOrderDetail() {
        // When orderId is null, nothing is navigated.
        args.ticket.orderId?.let {
            navigate(TicketDetailDirections.OrderDetailAction.create(it.toLong(), OrderDetailSource.OrderHistory.identifier))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isBackHandled: Boolean get() = false
}
