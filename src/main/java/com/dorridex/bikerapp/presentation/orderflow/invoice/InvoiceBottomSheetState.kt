package com.dorridex.bikerapp.presentation.orderflow.invoice

/**
 * Whether an invoice sheet is on screen, so the order flow and the order history don't open a
 * second one. InvoiceBottomSheet sets it in onCreate and clears it in onDismiss and onDestroy.
 */
object InvoiceBottomSheetState {
    @Volatile
    private var isVisible = false

    fun setInvoiceBottomSheetVisible(isShowing: Boolean) {
        isVisible = isShowing
    }

    fun isInvoiceBottomSheetVisible(): Boolean = isVisible
}
