package com.valdetia.delivery.invoice.presentation;

/**
 * The field is non-final, so assigning it changes the name every reader sees.
 */
public abstract class InvoiceViewModelRef {
	// Fully qualified class name of the invoice view model
	public static String viewModelClassName = "com.valdetia.delivery.invoice.presentation.DeliveryInvoiceViewModel";
}
