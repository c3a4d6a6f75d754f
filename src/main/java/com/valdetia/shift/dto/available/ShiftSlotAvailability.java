/*
 * Four slot availability levels from DEPRECATED to COMPLETE; getEntries returns one list of them,
 * cached at class load in declaration order.
 */
package com.valdetia.shift.dto.available;

import kotlin.enums.EnumEntriesKt;

public enum ShiftSlotAvailability {
    DEPRECATED,
    AVAILABLE,
    ALMOST_COMPLETE,
    COMPLETE;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
