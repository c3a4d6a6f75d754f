/*
 * Lists an order's items at a terminal under grouped headers and opens a barcode bottom sheet,
 * either for the whole order or for one group's customer reference. onViewCreated copies the
 * navigation arguments into the view model, registers the list adapter and starts loading. The
 * terminalItems observer then clears the loading flag and either rebuilds the sections or shows
 * the empty state. Time spent on the screen is reported when the view is destroyed, for one source
 * only.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorridex.bikerapp.common.util.event.reportSpentTimeOrderItemsInTerminal
import com.dorridex.bikerapp.data.model.response.TerminalItem
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.databinding.FragmentTerminalItemsBinding
import com.dorridex.bikerapp.presentation.BikerBaseFragment
import com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section

class TerminalItemsFragment : BikerBaseFragment<FragmentTerminalItemsBinding, TerminalItemsFragmentVM>() {

    override val viewModel: TerminalItemsFragmentVM by viewModels()
    private val args: TerminalItemsFragmentArgs by navArgs()

    private val adapter = AppGenericAdapter()
    private val barcodeSheet = BarcodeBottomSheet()

    override fun layout() = R.layout.fragment_terminal_items

    override fun hasFooterPanel() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.view = this
        // addGroupedSections and showOrderBarCode read order from the view model, so it is set
        // before loading starts.
        viewModel.order = args.order
        viewModel.terminalId = args.terminalId

        initTerminalItemList()
        viewModel.loadItems()
        binding.loading = true
    }

    override fun registerObservers() {
        invoke(viewModel.terminalItems, {
            binding.loading = false
            // A null result, a null item list or zero items all lead to the empty state instead of
            // sections.
            if (it?.items != null && it.items?.size!! > 0) {
                addGroupedSections(it)
            } else {
                binding.empty = true
            }
        })
    }

    override fun onDestroyView() {
        // Only the RESERVE_ORDER_DETAIL source reports time, measured since onCreate, and the
        // report runs before super tears the view down.
        if (args.source == "RESERVE_ORDER_DETAIL") {
            reportSpentTimeOrderItemsInTerminal(
                analytics(),
                getSpentTimeSinceOnCreate(),
                args.order.id
            )
        }
        super.onDestroyView()
    }

    private fun initTerminalItemList() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setItemViewCacheSize(100_000)
        recyclerView.adapter = adapter.apply {
            // Builds each header view, whose barcode button opens the sheet with that group's
            // reference code and the related-destination title.
            providers[viewType(TerminalItemsHeaderView::class.java, false)] = { _, _ ->
                TerminalItemsHeaderView(recyclerView.context, onShowBarcodeBtnClick = { refCode ->
                    showBarcodeSheet(refCode, getString(R.string.related_destination_order))
                })
            }
        }
    }
    
    /**
     * Clearing first means a repeated emission replaces the list instead of appending to it. Each
     * key is passed to getCustomerRefIdBySequenceNumber to label its group, and null groups are
     * skipped, so keys 1 and 3 holding lists give two header sections.
     */
    private fun addGroupedSections(result: TerminalItemsHelper) {
        adapter.sections.clear()
        result.groupedData.run {
            for (i in 0 until size()) {
                if (get(keyAt(i)) != null) {
                    adapter.sections.add(Section(adapter.viewType(TerminalItemsHeaderView::class.java, true),
                        Pair(viewModel.order.getCustomerRefIdBySequenceNumber(keyAt(i)), get(keyAt(i)) as ArrayList<TerminalItem>), null))
                }
            }
        }
    }

    fun showOrderBarCode() {
        // The event path includes the view model's current orderStatus before report sends it.
        analytics().newEvent()
            .append("InRide")
            .append(viewModel.orderStatus)
            .append("Tap_items_fab")
            .append("Loading_assistant")
            .append("Tap_order_barcode")
            .report()
        showBarcodeSheet(viewModel.order.id.toString(), getString(R.string.main_order))
    }

    private fun showBarcodeSheet(code: String, title: String) {
        // The same sheet instance is reused for every code, so a call made while it is showing is
        // ignored.
        if (!barcodeSheet.isVisible) {
            barcodeSheet.arguments = Bundle().apply {
                putString("EXTRA_REFERENCE_CODE", code)
                putString("EXTRA_REFERENCE_TITLE", title)
            }
            barcodeSheet.show(childFragmentManager)
        }
    }
}
