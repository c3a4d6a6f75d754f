/*
 * Shows one ticket's conversation: the ticket itself, then its notes fetched through the view
 * model, then a footer item while the ticket is active. onViewCreated starts the fetch by incident
 * id, and the observed Resource state decides between placeholders, the final list and error
 * handling. The argument ticket is also bound to the layout and gives the order id used to open
 * order details.
 */
package com.dorridex.bikerapp.presentation.ticketing.ticketdetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.TicketNote
import com.dorridex.bikerapp.data.model.response.TicketNotesResponse
import com.dorridex.bikerapp.data.model.response.toTicketNote
import com.dorridex.bikerapp.databinding.FragmentTicketDetailBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class TicketDetailFragment : Hilt_TicketDetailFragment<FragmentTicketDetailBinding, TicketDetailViewModel>() {
    override val viewModel: TicketDetailViewModel by viewModels()
    private val adapter by lazy { TicketNotesAdapter() }
    private val args: TicketDetailFragmentArgs by navArgs()

    override fun layout(): Int {
        return R.layout.fragment_ticket_detail
    }

    /**
     * Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is not
     * added twice after the view is recreated.
     */
    override fun registerObservers() {
        viewModel.ticketNotesListLiveData.observe(viewLifecycleOwner, ::ticketNotesObserver)
    }

    // Null items are shown as loading placeholders
    private fun showPlaceholders(itemCount: Int) {
        // For example, itemCount 2 gives [null, null].
        val list = arrayOfNulls<TicketNote>(itemCount).toList()
        adapter.submitList(list)
    }

    private fun ticketNotesObserver(it: Resource<TicketNotesResponse, Error>) {
        when (it) {
            is Resource.Success -> {
                // Order is header ticket, fetched notes, then an optional footer; any null level
                // in the response adds no notes. For example, an active ticket with 3 notes gives
                // 5 items, and the footer is flagged last.
                val list = mutableListOf<TicketNote>()
                list.add(args.ticket.toTicketNote())
                it.data?.data?.tickets?.let(list::addAll)
                if (args.ticket.isActive) list.add(TicketNote.createFooter())
                // The header is always added, so the list is never empty and last() cannot throw.
                list.last().isLast = true
                // Submits a copy so the adapter's list is separate from the mutable builder.
                adapter.submitList(list.toList())
            }

            Resource.Loading ->
                if (adapter.itemCount == 0)
                    showPlaceholders(2)

            is Resource.Failure -> handleError(it.failure)
            else -> {}
        }
    }

    override fun hasFooterPanel(): Boolean {
        return false
    }

    fun onOrderDetailClick() {
        // Does nothing when the ticket has no order id.
        args.ticket.orderId?.let { orderId ->
            navigate(
                TicketDetailFragmentDirections.navigateTicketDetailToOrderHistoryDetail(
                    orderId = orderId.toLong(),
                    source = OrderDetailSource.OrderHistory.identifier,
                    showFooterPanel = false
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ticketNotesListToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Requested on every view creation, so the notes reload whenever the view is rebuilt.
        viewModel.getTicketNotes(args.ticket.incidentid)
        binding.recyclerView.adapter = adapter
        binding.ticket = args.ticket
    }
}
