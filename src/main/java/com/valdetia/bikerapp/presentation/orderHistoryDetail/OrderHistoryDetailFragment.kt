/*
 * Shows the terminals of one past order. On view creation it finds the order source from the
 * navigation arguments and asks the view model to fetch the order. It then reacts to the resulting
 * Resource stream: it sets the loading flag, shows an error, or rebuilds a generic adapter of
 * terminal cells. The binding receives the fragment itself through setView.
 */
package com.valdetia.bikerapp.presentation.orderHistoryDetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.attachAdapter
import com.valdetia.bikerapp.common.extensions.closeKeyboard
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.model.request.OrderDetailSource
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.FragmentOrderHistoryDetailBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.offer.adapter.TerminalCell
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceHelper
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import java.io.Serializable

class OrderHistoryDetailFragment : BikerBaseFragment<FragmentOrderHistoryDetailBinding, OrderHistoryDetailFragmentVM>() {

    override val viewModel: OrderHistoryDetailFragmentVM by viewModels()

    private val navArgs: OrderHistoryDetailArgs by navArgs()

    /**
     * Lateinit: it is created in initTerminalAdapter and must exist before updateTerminals runs,
     * or access throws UninitializedPropertyAccessException.
     */
    lateinit var terminalAdapter: AppGenericAdapter

    override fun layout(): Int = R.layout.fragment_order_history_detail

    override fun registerObservers() {
        with(viewModel) {

            // Loading turns the binding's loading state on, Success turns it off and pushes the
            // terminals, and Failure hands the error to showError.
            resourceLiveData.invoke { resource ->

                when (resource) {

                    is Resource.Loading -> binding.setLoading(true)

                    is Resource.Success -> {
                        val orderDetail = resource.data
                        binding.setLoading(false)
                        // A null detail or null terminal list skips the update, so the cells
                        // already shown stay. With three terminals, only the third gets isLast =
                        // true.
                        orderDetail?.terminals?.let {
                            // flag the final terminal of the list
                            it.lastOrNull()?.isLast = true
                            updateTerminals(it)
                        }
                    }

                    is Resource.Failure -> {
                        showError(resource.failure)
                    }

                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setView(this)
        // Picks the enum entry whose identifier equals the navigation source. If none matches,
        // source stays null and the view model falls back to OrderHistory.
        viewModel.source = OrderDetailSource.values().firstOrNull { it.identifier == navArgs.source }
        viewModel.fetchOrderDetail(navArgs.orderId)

        binding.rideDetailsToolbar.setNavigationOnClickListener {
            goBack()
        }

        initTerminalAdapter()
    }

    private fun initTerminalAdapter() {
        terminalAdapter = AppGenericAdapter().apply {

            // Registers how to build a TerminalCell with its action shown and its number hidden.
            providers[viewType(TerminalCell::class.java, false)] = { parent, _ ->

                TerminalCell(parent.context, null, null, showAction = true, showNumber = false)
            }
        }
    }

    private fun updateTerminals(terminalList: ArrayList<Terminal>) {

        with(terminalAdapter) {
            // Clearing first means each Success replaces the list instead of appending to it.
            // Every terminal becomes one section, and then the whole list is redrawn.
            sections.clear()
            val terminalViewType = viewType(TerminalCell::class.java, true)
            sections.addAll(
                terminalList.map {
                    Section(terminalViewType, it, null)
                }
            )
            notifyDataSetChanged()

            attachAdapter(
                binding.llTerminalContainer
            )
        }
    }

    fun hideKeyboard() {
        context?.closeKeyboard()
    }

    fun showInvoice() {
        // Returns early when the helper reports an invoice already showing, so a second sheet is
        // not stacked.
        if (InvoiceHelper.isInvoiceShown()) return
        InvoiceBottomSheet().apply {
            arguments = Bundle().apply {
                putBoolean("EXTRA_COME_FROM_ORDER_FLOW", false)
                // The order is the latest value passed through orderDetailLiveData. It is null if
                // none has been emitted, and the nullable cast passes that null on.
                putSerializable(
                    "EXTRA_ORDER",
                    this@OrderHistoryDetailFragment.viewModel.orderDetailLiveData.value as Serializable?
                )
            }
        }.show(childFragmentManager)
    }

}
