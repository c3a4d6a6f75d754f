/*
 * Two shift steps, AVAILABLE then RESERVED, with getEntries returning a list built once from
 * values().
 */
package com.valdetia.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum ShiftStep {
    AVAILABLE,
    RESERVED;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
