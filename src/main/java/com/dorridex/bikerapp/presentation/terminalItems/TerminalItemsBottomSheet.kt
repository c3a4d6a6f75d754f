/*
 * Shows, in a bottom sheet, the items of an order at one terminal, grouped under header sections.
 * onViewCreated copies the navigation arguments into the view model, sets up the list, then starts
 * loading. The observer receives the result and either fills the adapter sections or sets the
 * empty state. Header taps and the order barcode action both go through showBarcodeSheet, which
 * reuses one BarcodeBottomSheet instance.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.model.response.TerminalItemsHelper
import com.dorridex.bikerapp.databinding.FragmentTerminalItemsBinding
import com.dorridex.bikerapp.presentation.BikerBaseBottomSheet
import com.dorridex.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TerminalItemsBottomSheet :
    Hilt_TerminalItemsBottomSheet<FragmentTerminalItemsBinding, TerminalItemsBottomSheetVM>() {

    override val viewModel: TerminalItemsBottomSheetVM by viewModels()
    private val args: TerminalItemsBottomSheetArgs by navArgs()

    private val adapter = AppGenericAdapter()

    override fun layout(): Int = R.layout.fragment_terminal_items

    override fun shouldDimBackground() = false

    override fun shouldExpandFully() = true

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // A very large cache size keeps created rows from being rebound when they are scrolled
            // back into view.
            setItemViewCacheSize(100000)
            // Registers a factory that builds TerminalItemsHeaderView rows; the value a header
            // passes back is shown as a barcode titled with the related destination order string.
            this@TerminalItemsBottomSheet.adapter.providers[
                this@TerminalItemsBottomSheet.adapter.viewType(TerminalItemsHeaderView::class.java, false)
            ] = { _: ViewGroup, _: Int ->
                TerminalItemsHeaderView(context) {
                    showBarcodeSheet(it, getString(R.string.related_destination_order))
                }
            }
            this.adapter = this@TerminalItemsBottomSheet.adapter
        }
    }

    /**
     * One instance is kept for the fragment's lifetime, and its arguments are replaced before
     * every show.
     */
    private val barcodeSheet = BarcodeBottomSheet()

    private fun showBarcodeSheet(code: String, title: String) {
        // Showing is skipped while the sheet is already visible, so repeated taps do not show the
        // same fragment twice.
        if (!barcodeSheet.isVisible) {
            barcodeSheet.apply {
                arguments = Bundle().also {
                    it.putString("EXTRA_REFERENCE_CODE", code)
                    it.putString("EXTRA_REFERENCE_TITLE", title)
                }
            }.show(childFragmentManager)
        }
    }

    private fun addSections(result: TerminalItemsHelper) {
        // Sections are cleared first, so a repeated success result replaces the list rather than
        // appending to it.
        adapter.sections.clear()
        result.getGroupedData().run {
            for (i in 0 until size()) {
                // Each key is passed to getCustomerRefIdBySequenceNumber, and the resulting
                // reference id is paired with that group's items; groups without items are
                // skipped.
                val key = keyAt(i)
                val items = get(key)
                if (items != null) {
                    adapter.sections.add(
                        Section(
                            adapter.viewType(
                                TerminalItemsHeaderView::class.java,
                                layout = true
                            ),
                            Pair(viewModel.order.getCustomerRefIdBySequenceNumber(key), items),
                            null
                        )
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.view = this
        }
        // The order must be set here because addSections and showOrderBarCode both read
        // viewModel.order.
        viewModel.order = args.order
        viewModel.terminalId = args.terminalId
        setupRecyclerView()
        viewModel.loadItems()
    }

    override fun registerObservers() {
        viewModel.terminalItemsResponse.invoke {
            // The loading flag is true only for a loading resource; a null value clears it.
            binding.loading = it?.isLoading() == true
            when (it) {
                is Resource.Success -> {
                    val result = it.data
                    // A null result or an empty item list shows the empty state instead of
                    // sections.
                    if (result?.items != null && result.items.size > 0) {
                        addSections(result)
                    } else binding.empty = true
                }

                is Resource.Failure -> handleError(it.failure)
                else -> {}
            }
        }
    }

    /**
     * Shows the order id as a barcode under the main order title.
     */
    fun showOrderBarCode() {
        showBarcodeSheet(
            viewModel.order.id.toString(),
            getString(R.string.main_order)
        )
    }
}
