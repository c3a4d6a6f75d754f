package com.valdetia.delivery.invoice.presentation;

/**
 * Holds the same string as InvoiceViewModelRef; keep both in step if the class moves.
 */
public abstract class InvoiceViewModelPath {

	// Fully qualified class name of the invoice view model
	public static String viewModelClassName = "com.valdetia.delivery.invoice.presentation.DeliveryInvoiceViewModel";
}
