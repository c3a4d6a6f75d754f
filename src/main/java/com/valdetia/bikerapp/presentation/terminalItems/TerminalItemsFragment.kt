/*
 * Shows an order's items as a list grouped under header rows, and opens a barcode bottom sheet for
 * either the whole order or one grouped destination. onViewCreated copies the navigation arguments
 * into the view model, registers the header view factory, starts the load and turns on the loading
 * flag. The observer then clears that flag and either rebuilds the adapter sections or sets the
 * empty flag. Both barcode paths go through showBarcodeSheet, which reuses one sheet instance.
 */
package com.valdetia.bikerapp.presentation.terminalItems

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.event.logItemsScreenExit
import com.valdetia.bikerapp.data.model.response.TerminalItemsHelper
import com.valdetia.bikerapp.databinding.FragmentTerminalItemsBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.bikerapp.presentation.terminalItems.barcode.BarcodeBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section

class TerminalItemsFragment : BikerBaseFragment<FragmentTerminalItemsBinding, TerminalItemsFragmentVM>() {

    override fun layout(): Int = R.layout.fragment_terminal_items
    override fun isBackHandled(): Boolean = false

    override val viewModel: TerminalItemsFragmentVM by viewModels()

    /**
     * Supplies data, the order, and orderId. Both are copied into the view model before loading,
     * because the view model's order is lateinit.
     */
    private val navArgs by navArgs<OtpArgs>()

    private val adapter: AppGenericAdapter = AppGenericAdapter()

    /**
     * One instance is kept for the fragment's lifetime, so showBarcodeSheet can check isAdded on
     * it.
     */
    private val barcodeSheet = BarcodeBottomSheet()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        // Must run before loadItems, populateSections or orderStatus, which all read the lateinit
        // order.
        viewModel.order = navArgs.data
        viewModel.orderId = navArgs.orderId
        initTerminalItemList()
        viewModel.loadItems()
        binding.loading = true
    }

    override fun onDestroyView() {
        // Logs the elapsed seconds together with the order id from the navigation arguments.
        eventBus.logItemsScreenExit(elapsedSeconds, navArgs.data.id)
        super.onDestroyView()
    }

    override fun registerObservers() {
        viewModel.itemsLiveData.invoke {
            binding.loading = false
            // A failed load posts null, and a success can carry no items; both lead to the empty
            // state.
            if (!it?.items.isNullOrEmpty()) {
                populateSections(it)
            } else {
                binding.empty = true
            }
        }
    }

    private fun initTerminalItemList() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Lets up to 100000 off-screen item views stay cached instead of going to the recycled
            // pool.
            setItemViewCacheSize(100000)
            val itemsAdapter = this@TerminalItemsFragment.adapter
            // Header views are built with the list's own context, not the one handed to the provider
            val headerProvider = { _: Context ->
                TerminalItemsHeaderView(context) { customerRefId ->
                    showBarcodeSheet(customerRefId, getString(R.string.related_destination_order))
                }
            }
            // Clicking a header built by this factory opens the sheet with that header's customer
            // reference id and the related-destination title.
            itemsAdapter.providers.put(
                itemsAdapter.viewType(TerminalItemsHeaderView::class.java, false),
                { vg: ViewGroup, _: Int -> headerProvider(vg.context) }
            )
            // Set after the factory is registered, so the factory exists before the list creates
            // any views.
            this.adapter = this@TerminalItemsFragment.adapter
        }
    }

    private fun showBarcodeSheet(code: String, title: String) {
        // Skips the call while this same sheet instance is already attached.
        if (barcodeSheet.isAdded) return
        // Arguments are replaced on each open, so the sheet gets the latest code and title.
        barcodeSheet.arguments = Bundle().apply {
            putString("EXTRA_REFERENCE_CODE", code)
            putString("EXTRA_REFERENCE_TITLE", title)
        }
        barcodeSheet.show(childFragmentManager)
    }

    private fun populateSections(result: TerminalItemsHelper) {
        // Clearing first makes a new result replace the old sections instead of adding to them.
        adapter.sections.clear()
        result.groupedData.run {
            // Walks groupedData by index. Each key is a sequence number, and each non-null group
            // becomes one section holding the customer ref id for that number paired with the
            // group's list. For example, keys 1 and 3 give two sections in index order.
            repeat(size()) {
                get(keyAt(it))?.let { arrayList ->
                    adapter.sections.add(
                        Section(
                            adapter.viewType(TerminalItemsHeaderView::class.java, true),
                            viewModel.order.getCustomerRefIdBySequenceNumber(keyAt(it)) to arrayList,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs a tap event with the current order status among fixed labels, then shows the whole
     * order's id as the barcode.
     */
    fun showOrderBarcode() {
        val event = eventBus.createEvent()
        event.addParam("InRide")
        event.addParam(viewModel.orderStatus)
        event.addParam("Tap_items_fab")
        event.addParam("Loading_assistant")
        event.addParam("Tap_order_barcode")
        event.log()
        showBarcodeSheet(
            viewModel.order.id.toString(),
            title = getString(R.string.main_order)
        )
    }
}
