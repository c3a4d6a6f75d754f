/*
 * Collects string resource ids from the app's R class for the cash and credit payment labels and
 * the delivery-done message.
 */
package com.valdetia.delivery.invoice.presentation;

import com.valdetia.biker.R;

public abstract class InvoiceLabels {

	public static int label_cash_payment = R.string.label_cash_payment;
	public static int label_credit_payment = R.string.label_credit_payment;
	public static int message_delivery_is_done = R.string.message_delivery_is_done;
}
