/*
 * Delivery action that carries the merchandise tab step to show; two actions are equal exactly
 * when their steps match.
 */
package com.valdetia.delivery.proceed;

public final class UpdateMerchandiseTab implements DeliveryAction {
	public final int step;

	public UpdateMerchandiseTab(int step) {
		this.step = step;
	}

	public final int getStep() {
		return this.step;
	}

	public boolean equals(Object x) {
		if (this == x) {
			return true;
		}
		if (!(x instanceof UpdateMerchandiseTab)) {
			return false;
		}
		return this.step == ((UpdateMerchandiseTab) x).step;
	}

	public int hashCode() {
		// The step is used directly as the hash, so step 2 hashes to 2 and equal actions always
		// hash alike.
		return this.step;
	}

	public String toString() {
		return "UpdateMerchandiseTab(step=" + this.step + ')';
	}
}
