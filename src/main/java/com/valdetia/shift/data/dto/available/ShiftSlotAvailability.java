/*
 * Lists the availability states of a shift slot and exposes them as Kotlin EnumEntries.
 */
package com.valdetia.shift.data.dto.available;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShiftSlotAvailability {
    DEPRECATED, AVAILABLE, ALMOST_COMPLETE, COMPLETE, ;

    /**
     * Built once from values(), so it keeps declaration order and getEntries always returns the
     * same object.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
