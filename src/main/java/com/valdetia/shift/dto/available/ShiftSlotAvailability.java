package com.valdetia.shift.dto.available;

import kotlin.enums.EnumEntriesKt;

public enum ShiftSlotAvailability {
    DEPRECATED,
    AVAILABLE,
    ALMOST_COMPLETE,
    COMPLETE;

    private static final jp.EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static jp.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
