/*
 * Feature switch for the delivery presenter; isEnabled returns true unconditionally.
 */
package com.valdetia.delivery.items.presentation.presenter;

public abstract class DeliveryPresenterFlags {

	public static boolean isEnabled() {
		return true;
	}
}
