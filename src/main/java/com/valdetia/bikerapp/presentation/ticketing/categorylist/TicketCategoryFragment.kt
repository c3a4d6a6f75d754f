/*
 * Lists ticket categories for a ride and navigates to the one tapped. onViewCreated wires the
 * toolbar and adapter, then requests categories only if the adapter holds nothing yet. The view
 * model's LiveData drives the list. Loading submits six null placeholder rows, Success submits the
 * real categories, and Failure is passed to showError. A tap forwards the ride id and reference id
 * from the navigation arguments together with the chosen category.
 */
package com.valdetia.bikerapp.presentation.ticketing.categorylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.RideType
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.TicketCategory
import com.valdetia.bikerapp.databinding.FragmentTicketCategoryBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment

class TicketCategoryFragment :
    BikerBaseFragment<FragmentTicketCategoryBinding, TicketCategoryViewModel>() {

    override fun isBackHandled(): Boolean = false

    override fun layout(): Int = R.layout.fragment_ticket_category

    override val viewModel: TicketCategoryViewModel by viewModels()
    /**
     * The adapter is created lazily and held by the fragment, not the view. Its items therefore
     * outlive view recreation, which the itemCount check below relies on.
     */
    private val adapter by lazy { TicketCategoryAdapter(::onCategoryClick) }
    private val navArgs: TicketCategoryArgs by navArgs()


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar()
        binding.ticketCategoryList.adapter = adapter
        // This skips refetching when the view is rebuilt with items already present. Placeholders
        // count too: while loading, itemCount is 6, so no second request starts.
        if (adapter.itemCount == 0) {
            viewModel.fetchTicketCategories(resolveRideType())
        }
    }

    override fun registerObservers() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. It
        // is then attached again on recreation.
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, ::onTicketCategoriesResponsne)
    }

    private fun resolveRideType(): RideType {
        // A rideId of 0 means no ride. For example, 0L gives OUTRIDE and 42L gives INRIDE.
        return if (navArgs.rideId == 0L) RideType.OUTRIDE else RideType.INRIDE
    }

    private fun bindToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
    }

    private fun onCategoryClick(category: TicketCategory) {
        navigate(
            TicketCategoryNavigation.Directions.toCategory(
                navArgs.rideId,
                navArgs.referenceId,
                category
            )
        )
    }

    private fun onTicketCategoriesResponsne(resource: Resource<List<TicketCategory>, Error>) {
        when (resource) {
            is Resource.Loading -> {
                showPlaceholders()
            }
            is Resource.Success -> {
                adapter.submitList(resource.data)
            }
            is Resource.Failure -> {
                showError(resource.failure)
            }
        }
    }

    // Fills the list with empty entries while the categories are loading
    private fun showPlaceholders(count: Int = 6) {
        // Null entries make the adapter draw blank rows. With the default count, six rows show
        // until Success replaces them.
        adapter.submitList(Array<TicketCategory?>(count) { null }.toList())
    }

    fun navigateToInbox() {
        // This navigates directly by destination id rather than through TicketCategoryNavigation
        // directions.
        findNavController().navigate(R.id.inboxFragment)
    }
}
