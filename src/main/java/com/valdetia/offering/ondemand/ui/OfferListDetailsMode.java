/*
 * The two display modes of the offer list: the list itself or the details view.
 */
package com.valdetia.offering.ondemand.ui;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OfferListDetailsMode {
    LIST,
    DETAILS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OfferListDetailsMode> getEntries() {
        return $ENTRIES;
    }
}
