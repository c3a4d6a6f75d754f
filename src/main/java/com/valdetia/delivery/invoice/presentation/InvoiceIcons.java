/*
 * Exposes the cash and handshake drawable ids from the app's R class as static fields.
 */
package com.valdetia.delivery.invoice.presentation;

import com.valdetia.biker.R;

public abstract class InvoiceIcons {

	public static int ic_cash = R.drawable.ic_cash;
	public static int ic_hand_shake = R.drawable.ic_hand_shake;
}
