/*
 * Immutable value pairing two flags: whether the delivery should be refreshed and whether the
 * update bottom sheet is shown. Equality, hashing and toString all depend on both fields, so two
 * states with the same flags are interchangeable as map keys or when comparing emitted states.
 */
package com.valdetia.delivery.items.presentation.presenter;

public final class DeliveryUpdateState {
	public final boolean shouldRefreshDelivery;
	public final boolean isUpdateBottomSheetShown;

	public DeliveryUpdateState(boolean shouldRefreshDelivery, boolean isUpdateBottomSheetShown) {
		this.shouldRefreshDelivery = shouldRefreshDelivery;
		this.isUpdateBottomSheetShown = isUpdateBottomSheetShown;
	}

	public final boolean getShouldRefreshDelivery() {
		return this.shouldRefreshDelivery;
	}

	public final boolean getIsUpdateBottomSheetShown() {
		return this.isUpdateBottomSheetShown;
	}

	/**
	 * Only another DeliveryUpdateState can be equal, and only when both flags match.
	 */
	public boolean equals(Object x) {
		if (this == x) {
			return true;
		}
		if (!(x instanceof DeliveryUpdateState)) {
			return false;
		}
		DeliveryUpdateState deliveryUpdateState = (DeliveryUpdateState) x;
		if (this.shouldRefreshDelivery != deliveryUpdateState.shouldRefreshDelivery) {
			return false;
		}
		return this.isUpdateBottomSheetShown == deliveryUpdateState.isUpdateBottomSheetShown;
	}

	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so refresh=true and shown=false
		// give 1231*31+1237 = 39398.
		return (Boolean.hashCode(this.shouldRefreshDelivery) * 31) + Boolean.hashCode(this.isUpdateBottomSheetShown);
	}

	public String toString() {
		return "DeliveryUpdateState(shouldRefreshDelivery=" + this.shouldRefreshDelivery + ", isUpdateBottomSheetShown=" + this.isUpdateBottomSheetShown + ')';
	}
}
