/*
 * Feature switch for the invoice screen; isEnabled returns true unconditionally.
 */
package com.valdetia.delivery.invoice.presentation;

public abstract class InvoiceFeatureFlags {

	public static boolean isEnabled() {
		return true;
	}
}
