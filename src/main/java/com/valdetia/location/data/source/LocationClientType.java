package com.valdetia.location.data.source;

import kotlin.enums.EnumEntriesKt;

/**
 * The single-letter constants are listed by getEntries in declaration order.
 */
public enum LocationClientType {
    G,
    H,
    D;

    private static final jp.EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static jp.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
