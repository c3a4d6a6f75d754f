package com.dorridex.bikerapp.presentation.orderflow.invoice;

/**
 * Hilt_InvoiceBottomSheet casts its component to this type to inject the InvoiceBottomSheet.
 */
public interface InvoiceComponent {
    void injectInvoiceBottomSheet(InvoiceBottomSheet invoiceBottomSheet);
}
