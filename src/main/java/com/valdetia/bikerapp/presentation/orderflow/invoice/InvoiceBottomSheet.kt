/*
 * Shows an order's invoice as a non-cancelable bottom sheet of InvoiceItemCell rows. onCreate
 * copies the arguments into InvoiceViewModel and raises the InvoiceHelper flag, and onViewCreated
 * attaches the adapter and calls loadItems. The itemsResource handler turns each Resource into
 * shimmer, rows or a cleared list, and closeInvoice ends the sheet.
 */
package com.valdetia.bikerapp.presentation.orderflow.invoice

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.event.EventLogger
import com.valdetia.bikerapp.common.util.event.EventManager
import com.valdetia.bikerapp.common.view.ShimmerHelper
import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.OrderDetail
import com.valdetia.bikerapp.databinding.BottomSheetInvoiceBinding
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.bottomsheet.BottomSheetFloatingViewInfo
import org.koin.android.ext.android.inject

class InvoiceBottomSheet : BikerBaseBottomSheet<BottomSheetInvoiceBinding, InvoiceViewModel>() {

    override fun getViewModel(): InvoiceViewModel = viewModelLazy

    private val viewModelLazy: InvoiceViewModel by viewModels()

    private val eventTracker: EventManager by inject()

    /**
     * Replaced in onViewCreated. The handler and showLoadingShimmer read this field when they run,
     * so they act on whichever adapter is current.
     */
    var adapter = AppGenericAdapter()

    /**
     * Reads binding, so it works only after the view is inflated.
     */
    override fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> =
        arrayOf(BottomSheetFloatingViewInfo(binding.bottomSticky))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundBottomSheet)
        // Back presses and outside taps no longer close the sheet, so closeInvoice dismisses it in
        // code.
        isCancelable = false
        // A missing bundle or key gives false, and closeInvoice then skips logging and cleanUp.
        getViewModel().loading.value =
            arguments?.getBoolean("EXTRA_COME_FROM_ORDER_FLOW") ?: false
        // as? leaves orderDetail null instead of throwing when the extra is absent or has another
        // type.
        getViewModel().orderDetail.value =
            arguments?.getSerializable("EXTRA_ORDER") as? OrderDetail

        // onDestroy and onDismiss both reset the flag, so it drops whichever runs first.
        InvoiceHelper.setInvoiceVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        InvoiceHelper.setInvoiceVisible(false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        InvoiceHelper.setInvoiceVisible(false)
    }

    override fun layout(): Int = R.layout.bottom_sheet_invoice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        // Each invoice row is rendered by an InvoiceItemCell
        adapter = AppGenericAdapter().apply {
            providers[viewType(InvoiceItemCell::class.java, false)] =
                { vg: ViewGroup, _: Int -> InvoiceItemCell(vg.context) }
        }
        recyclerView.adapter = adapter
        getViewModel().loadItems()
    }

    /**
     * Shimmer shows only while the list is empty, so a reload keeps the rows already on screen.
     */
    override fun registerObservers() = invoke(getViewModel().itemsResource) {
        when (it) {
            is Resource.Loading -> if (adapter.itemCount == 0) showLoadingShimmer(2)
            is Resource.Success -> {
                val invoiceItems = it.data?.invoiceItems
                if (!invoiceItems.isNullOrEmpty()) {
                    // Marks the final item in place. With three items the third gets last = true,
                    // and the others keep their received value.
                    invoiceItems.last().last = true
                    adapter.apply {
                        sections.clear()
                        val itemViewType = viewType(InvoiceItemCell::class.java, true)
                        sections.addAll(invoiceItems.map { item -> Section(itemViewType, item, null) })
                        notifyDataSetChanged()
                    }
                } else {
                    // A null or empty list is stored as a Failure wrapping NullPointerException,
                    // and the old rows are cleared.
                    getViewModel().itemsResource.value = Resource.Failure(Error.Unknown(NullPointerException()))
                    adapter.clearDataAndNotify()
                }
            }
            is Resource.Failure -> {
                adapter.clearDataAndNotify()
                handleError(it.failure)
            }
        }
    }

    private fun showLoadingShimmer(itemCount: Int) {
        ShimmerHelper.show(adapter, itemCount, R.drawable.shimmer_order)
    }

    fun reloadInvoice() {
        getViewModel().loadItems()
    }

    fun closeInvoice() {
        // The next order is logged only when loading is true, hasNextOrders holds and nextOrderId
        // is non-null.
        if (getViewModel().loading.value == true) {
            if (getViewModel().hasNextOrders()) {
                getViewModel().nextOrderId?.let {
                    EventLogger.logEvent(eventTracker, it.toLong())
                }
            }
            getViewModel().cleanUp()
        }
        // Runs in every case, and it closes the sheet even after the fragment state is saved.
        dismissAllowingStateLoss()
    }
}
