/*
 * The three display states of the in-ride offering floating view: invisible, collapsed, and
 * expanded.
 */
package com.valdetia.offering.ondemand.inridefloating.presenter;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum InRideOfferingFloatingViewState {
    Invisible,
    Collapsed,
    Expanded;

    /**
     * Created once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InRideOfferingFloatingViewState> getEntries() {
        return $ENTRIES;
    }
}
