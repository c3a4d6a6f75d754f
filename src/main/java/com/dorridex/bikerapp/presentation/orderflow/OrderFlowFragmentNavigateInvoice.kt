/*
 * Shows the invoice bottom sheet for the order flow, passing as arguments a flag marking entry
 * from the order flow and the view model's current order.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.os.Bundle
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheet
import com.dorridex.bikerapp.presentation.orderflow.invoice.InvoiceBottomSheetState
import java.io.Serializable

internal class OrderFlowFragmentNavigateInvoice(private val fragment: OrderFlowFragment) : () -> Unit {
    override fun invoke() {
        // Skips the whole step when an invoice sheet is already visible, so repeated triggers do
        // not stack a second sheet on top.
        if (!InvoiceBottomSheetState.isInvoiceBottomSheetVisible()) {
            InvoiceBottomSheet().apply {
                val bundle = Bundle()
                bundle.putBoolean("EXTRA_COME_FROM_ORDER_FLOW", true)
                bundle.putSerializable("EXTRA_ORDER", fragment.viewModel.order.value as Serializable?)

                arguments = bundle
                show(fragment.childFragmentManager)
            }
        }
    }
}
