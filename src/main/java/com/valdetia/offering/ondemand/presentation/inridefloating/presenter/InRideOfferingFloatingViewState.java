/*
 * The floating view's three display states, hidden, collapsed and expanded; getEntries returns
 * them as one cached list in that order.
 */
package com.valdetia.offering.ondemand.presentation.inridefloating.presenter;

public enum InRideOfferingFloatingViewState {
    Invisible,
    Collapsed,
    Expanded;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
