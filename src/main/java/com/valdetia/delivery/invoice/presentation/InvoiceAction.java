/*
 * Actions for the invoice screen; the only one, a stateless retry request, is shared through
 * INSTANCE, so all instances compare equal and share one fixed hash.
 */
package com.valdetia.delivery.invoice.presentation;

public interface InvoiceAction {

	public static final class RetryInvoiceRequest implements InvoiceAction {
		public static final RetryInvoiceRequest INSTANCE = new RetryInvoiceRequest();
		@Override
		public boolean equals(Object x) {
			if (this == x) return true;
			if (!(x instanceof RetryInvoiceRequest)) return false;
			return true;
		}

		public int hashCode() {
			return 2113346974;
		}

		public String toString() {
			return "RetryInvoiceRequest";
		}
	}
}
