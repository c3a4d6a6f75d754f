/*
 * Shows a paged list of past orders, and a tapped order either goes back to the calling screen or
 * opens its detail screen. The `isSelectMode` nav argument picks both the toolbar title and what a
 * tap does. Paging data from the view model feeds the adapter. The adapter's load states then set
 * the empty flag and report refresh errors.
 */
package com.valdetia.bikerapp.presentation.orderHistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.adapter.RetryLoadStateAdapter
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.data.exception.toError
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.databinding.FragmentOrderHistoryBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.distinctUntilChangedBy

class OrderHistoryFragment : BikerBaseFragment<FragmentOrderHistoryBinding, OrderHistoryViewModel>() {

    override val viewModel by viewModels<OrderHistoryViewModel>()
    /**
     * Created once per fragment instance, so the same adapter is reattached to each new recycler
     * in onViewCreated.
     */
    val adapter = OrderHistoryAdapter(::handleOrderSelection)

    private val navArgs by navArgs<OrderHistoryFragmentArgs>()

    private fun handleOrderSelection(item: OrderDetail) {
        if (navArgs.isSelectMode) {
            // Hand the selected order back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ORDER_ID", item.id)
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "CUSTOMER_REF_ID",
                item.customerRefId
            )
            findNavController().navigateUp()
        } else {
            navigate(
                OrderHistoryDirections.actionOrderDetail(
                    item.id,
                    OrderDetailSource.OrderHistory.identifier
                )
            )
        }
    }

    override fun isBackHandled() = true

    override fun layout() = R.layout.fragment_order_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setView(this)
        binding.setTitle(if (navArgs.isSelectMode) R.string.ride_history_title_select_order else R.string.ride_history_title)
        binding.toolbar.setNavigationOnClickListener { router.navigateBack() }
        // The footer shows load progress at the end of the list, and its retry button reruns the
        // failed load.
        binding.recycler.adapter =
            adapter.withLoadStateFooter(RetryLoadStateAdapter { adapter.retry() })
    }

    @FlowPreview
    override fun registerObservers() {
        viewModel.pagingData {
            submitPagingData(adapter, it)
        }
        // Only changes in the refresh state pass through, so a change in append state alone does
        // not reach the check below.
        adapter.loadStateFlow.distinctUntilChangedBy {
            it.refresh
        }.asLiveData().observe(this) {
            // Empty only when paging has reached the end with zero items; a list still loading
            // does not count as empty.
            binding.isEmpty = it.append is LoadState.NotLoading && it.append.endOfPaginationReached && adapter.itemCount == 0
            if (it.refresh is LoadState.Error) showError((it.refresh as LoadState.Error).error.toError())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
