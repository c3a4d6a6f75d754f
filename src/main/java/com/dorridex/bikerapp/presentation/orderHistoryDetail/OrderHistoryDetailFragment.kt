/*
 * Shows the detail of one past order. It reads the order id, source identifier and footer flag
 * from navigation arguments, hands the source to the view model and requests the order. It then
 * observes the view model's response: loading toggles a spinner flag, success renders the order's
 * terminals as cells, and failure goes to handleError. The fragment can also open an invoice
 * bottom sheet for the current order or dial support.
 */
package com.dorridex.bikerapp.presentation.orderHistoryDetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.extensions.dialSupport
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.request.OrderDetailSource
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.FragmentOrderHistoryDetailBinding
import com.dorridex.bikerapp.presentation.offer.adapter.TerminalCell
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheetState
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class OrderHistoryDetailFragment : Hilt_OrderHistoryDetailFragment<FragmentOrderHistoryDetailBinding, OrderHistoryDetailFragmentVM>() {
    override val viewModel: OrderHistoryDetailFragmentVM by viewModels()
    private val navArgs by navArgs<OrderHistoryDetailFragmentArgs>()
    override fun layout() = R.layout.fragment_order_history_detail


    /**
     * Footer visibility is decided per navigation, not by the order data.
     */
    override fun hasFooterPanel(): Boolean {
        return navArgs.showFooterPanel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        // If no OrderDetailSource has a matching identifier, source is null.
        viewModel.source =
            OrderDetailSource.values().firstOrNull { it.identifier == navArgs.source }
        viewModel.getOrderDetail(navArgs.orderId)
        binding.rideDetailsToolbar.setNavigationOnClickListener {
            onBackClicked()
        }
        initTerminalAdapter()
    }

    override fun registerObservers() {
        viewModel.response.invoke { resource ->
            if (resource is Resource.Loading) {
                binding.loading = true
            }
            if (resource is Resource.Success) {
                val order = resource.data
                binding.loading = false
                // Only Success clears the loading flag. A successful response without terminals
                // leaves the terminal list unchanged.
                order?.terminals?.let { terminals ->
                    terminals.lastOrNull()?.isLast = true
                    showTerminals(terminals)
                }
            }
            if (resource is Resource.Failure) {
                handleError(resource.failure)
            }
        }
    }

    private fun onBackClicked() {
        navigateUp()
    }

    fun showIncomeDetail() {
        // This guard keeps a second invoice sheet from stacking on one that is already visible.
        if (!InvoiceBottomSheetState.isInvoiceBottomSheetVisible()) {
            val isComeFromOrderFlow = false
            InvoiceBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_COME_FROM_ORDER_FLOW", isComeFromOrderFlow)
                    // Sends the order currently held by the view model. It may be null if the
                    // detail has not loaded yet.
                    putSerializable("EXTRA_ORDER", viewModel.order.value as Serializable?)
                }
            }.show(childFragmentManager)
        }
    }

    lateinit var terminalAdapter: AppGenericAdapter

    private fun initTerminalAdapter() {
        // It must be built before showTerminals runs, because terminalAdapter is lateinit and
        // would throw if read uninitialized.
        terminalAdapter = AppGenericAdapter().apply {
            // Registers the factory that creates each TerminalCell view with fixed constructor
            // flags.
            providers[viewType(TerminalCell::class.java, false)] = { parent, _ ->
                TerminalCell(parent.context, null, null, true, false)
            }
        }
    }

    private fun showTerminals(terminalList: ArrayList<Terminal>) {
        terminalAdapter.apply {
            // Clearing first means a repeated Success replaces the shown terminals instead of
            // appending to them.
            sections.clear()
            val terminalViewType = viewType(TerminalCell::class.java, true)
            sections.addAll(terminalList.map { Section(terminalViewType, it, null) })
            notifyDataSetChanged()
        }
        // After the sections change, the helper places their views into
        // binding.llTerminalContainer.
        terminalAdapter.setSectionsInViewsListAndTryToRecycle(binding.llTerminalContainer)
    }

    fun callSupport() {
        // When the fragment has no context, for example after detaching, no dial is attempted.
        context?.dialSupport()
    }
}
