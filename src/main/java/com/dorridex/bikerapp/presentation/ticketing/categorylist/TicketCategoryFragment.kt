/*
 * Shows a list of ticket categories and sends the user to their subcategories. The view model
 * loads the categories, and the fragment observes the result. Loading shows placeholder rows,
 * Success fills the list and Failure goes to handleError. The ride type comes from orderId:
 * nonzero means INRIDE. Tapping a category navigates with that category, orderId and
 * customerRefId.
 */
package com.dorridex.bikerapp.presentation.ticketing.categorylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.enums.RideType
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.TicketCategory
import com.dorridex.bikerapp.databinding.FragmentTicketCategoryBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketCategoryFragment: Hilt_TicketCategoryFragment<FragmentTicketCategoryBinding, TicketCategoryViewModel>() {

    override val viewModel: TicketCategoryViewModel by viewModels()
    /**
     * Lazy on the fragment, so one adapter is kept per fragment instance and its list outlives a
     * recreated view; onViewCreated relies on that to skip refetching.
     */
    private val adapter by lazy { TicketCategoryAdapter(::navigateToSubcategory) }
    private val args by navArgs<TicketCategoryFragmentArgs>()

    override fun layout(): Int {
        return R.layout.fragment_ticket_category
    }

    override fun hasFooterPanel(): Boolean {
        return false
    }

    /**
     * An orderId of 0 means there is no order: orderId 0 gives OUTRIDE, while 42 gives INRIDE.
     */
    private fun getRideType() = if (args.orderId != 0L) RideType.INRIDE else RideType.OUTRIDE

    private fun navigateToSubcategory(category: TicketCategory) {
        navigate(TicketCategoryFragmentDirections.navigateCategoryToSubcategory(category, args.orderId, args.customerRefId))
    }
    private fun onTicketCategoriesResponsne(result: Resource<List<TicketCategory>, Error>) {
        when (result) {
            is Resource.Loading -> showPlaceholders()
            is Resource.Success -> adapter.submitList(result.data)
            is Resource.Failure -> handleError(result.failure)
        }
    }

    private fun onNavigationClick(fragment: TicketCategoryFragment, view: View) {
        fragment.navigateUp()
    }

    // Fills the list with empty items while the categories are loading
    private fun showPlaceholders(itemCount: Int = 6) {
        // Null entries mark placeholder rows; with the default count of 6 the list shows six of
        // them until a Success result replaces them.
        val placeholders = Array<TicketCategory?>(itemCount) { null }
        adapter.submitList(placeholders.toList())
    }

    fun onInboxClick() {
        findNavController().navigate(R.id.inboxFragment)
    }

    override fun registerObservers() {
        with(viewModel) {
            // Bound to viewLifecycleOwner, so each recreated view subscribes again and receives
            // the last stored result.
            ticketsLiveData.observe(viewLifecycleOwner, ::onTicketCategoriesResponsne)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        with(binding) {
            toolbar.setNavigationOnClickListener { onNavigationClick(this@TicketCategoryFragment, it) }
            ticketCategoryList.adapter = adapter
            // Fetch only when the adapter is empty, so coming back keeps the shown list;
            // placeholders count as items, so a load in progress is not restarted.
            if (adapter.itemCount == 0) {
                viewModel.fetchTicketCategories(getRideType())
            }
        }
    }
}
