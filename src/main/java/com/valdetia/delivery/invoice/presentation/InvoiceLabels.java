package com.valdetia.delivery.invoice.presentation;

/**
 * These ids are non-final statics, so any assignment changes the value for every reader.
 */
public abstract class InvoiceLabels {

	public static int label_cash_payment = 2132017456;
	public static int label_credit_payment = 2132017489;
	public static int message_delivery_is_done = 2132018211;
}
