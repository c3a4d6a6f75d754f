/*
 * Feature switch for the proceed-delivery flow; isEnabled returns true unconditionally.
 */
package com.valdetia.delivery.proceed;

public abstract class ProceedDeliveryFlags {

	public static boolean isEnabled() {
		return true;
	}
}
