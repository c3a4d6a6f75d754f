/*
 * Opens the invoice bottom sheet on the fragment's child fragment manager. It passes the current
 * order detail and a flag marking the order flow as the caller.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.os.Bundle
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet
import com.valdetia.bikerapp.presentation.orderflow.invoice.InvoiceHelper

class ShowInvoiceAction(
    private val fragment: OrderFlowFragment
) : () -> Unit {

    override fun invoke() {
        // Skipped when an invoice is already reported visible, so repeated calls do not stack
        // sheets.
        if (!InvoiceHelper.isInvoiceVisible()) {
            InvoiceBottomSheet().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_COME_FROM_ORDER_FLOW", true)
                    // The order detail is read from the view model at call time, not when this
                    // action was created.
                    putSerializable("EXTRA_ORDER", fragment.viewModel.orderDetail.value)
                }
            }.show(fragment.childFragmentManager)
        }
    }
}
