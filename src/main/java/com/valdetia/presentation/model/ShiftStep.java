package com.valdetia.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum ShiftStep {
    AVAILABLE,
    RESERVED;

    private static final jp.EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static jp.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
