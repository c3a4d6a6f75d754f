package com.valdetia.delivery.invoice.presentation;

/**
 * These ids are non-final statics, so any assignment changes the value for every reader.
 */
public abstract class InvoiceIcons {

	public static int ic_cash = 2131230995;
	public static int ic_hand_shake = 2131231013;
}
