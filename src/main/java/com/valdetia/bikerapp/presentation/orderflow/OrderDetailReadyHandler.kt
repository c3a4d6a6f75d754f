/*
 * Shows the invoice when order details arrive. If a note sheet currently has the map focused, it
 * waits for that sheet to close first.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.OrderDetail

class OrderDetailReadyHandler(
    private val fragment: OrderFlowFragment
) : (OrderDetail?) -> Unit {

    override fun invoke(detail: OrderDetail?) {
        // A null detail shows nothing and registers nothing.
        detail?.let {
            val showInvoice = ShowInvoiceAction(fragment)
            // Postpone the invoice until the note sheet is dismissed
            if (fragment.isMapFocused()) {
                fragment.setOnNoteDismissed(showInvoice)
            } else {
                showInvoice()
            }
        }
    }
}
