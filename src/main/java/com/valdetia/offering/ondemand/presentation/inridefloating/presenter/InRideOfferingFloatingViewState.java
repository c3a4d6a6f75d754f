package com.valdetia.offering.ondemand.presentation.inridefloating.presenter;

public enum InRideOfferingFloatingViewState {
    Invisible,
    Collapsed,
    Expanded;

    private static final jp.EnumEntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static jp.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
