/*
 * Shows a paged list of past orders, either to browse them or to pick one order and hand it back
 * to the previous screen. The nav argument isSelectMode sets the title, whether the footer panel
 * shows and what a tap does. While the fragment is started, it feeds the view model's paging
 * stream into the adapter. It also watches the adapter's load states to flag an empty list and
 * report refresh errors.
 */
package com.dorridex.bikerapp.presentation.orderHistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.data.exception.toError
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.databinding.FragmentOrderHistoryBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import resources.StringResourceProvider
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import loadstate.RetryLoadStateAdapter

@AndroidEntryPoint
class OrderHistoryFragment: Hilt_OrderHistoryFragment<FragmentOrderHistoryBinding, OrderHistoryFragmentVM>() {
    override val viewModel: OrderHistoryFragmentVM by viewModels()
    private val args: OrderHistoryFragmentArgs by navArgs()

    /**
     * Created during construction, but the callback reads args only when a row is tapped, after
     * the fragment has its arguments.
     */
    var adapter = OrderHistoryAdapter(::onOrderSelected)

    override fun layout(): Int = R.layout.fragment_order_history

    override fun hasFooterPanel(): Boolean {
        // The footer panel is hidden while picking an order.
        return args.isSelectMode.not()
    }

    private fun onOrderSelected(order: OrderDetail) {
        if (args.isSelectMode) {
            // Hand the picked order back to the previous screen
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ORDER_ID", order.id)
            // Both keys are stored on the previous entry before navigateUp, so the caller can read
            // them from its SavedStateHandle once it resumes. With no previous entry nothing is
            // stored, but navigateUp still runs.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("CUSTOMER_REF_ID", order.customerRefId)
            findNavController().navigateUp()
        } else {
            navigate(
                OrderHistoryFragmentDirections.navigateOrderHistoryToDetail(
                    orderId = order.id,
                    source = OrderDetailSource.OrderHistory.identifier
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.title = if (args.isSelectMode) {
            R.string.ride_history_title_select_order
        } else {
            R.string.ride_history_title
        }
        binding.toolbar.setNavigationOnClickListener {
            router.navigateUp()
        }
        // The footer row retries the failed page load through the adapter.
        binding.recycler.adapter = adapter.withLoadStateFooter(
            RetryLoadStateAdapter { adapter.retry() }
        )
    }

    override fun registerObservers() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and begins again when it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.orderHistoryList.collect {
                    adapter.submit(it)
                }
            }
        }

        adapter.loadStateFlow
            .distinctUntilChangedBy {
                it.refresh
            }.asLiveData().observe(this) { loadStates ->
                binding.isEmpty =
                    (loadStates.append as? LoadState.NotLoading)?.endOfPaginationReached == true && adapter.itemCount == 0
                (loadStates.refresh as? LoadState.Error)?.let {
                    handleError(it.error.toError(StringResourceProvider(requireContext())))
                }
            }
    }
}
