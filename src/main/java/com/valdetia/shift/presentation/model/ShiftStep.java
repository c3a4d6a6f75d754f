/*
 * Names the two steps of the shift flow, available and reserved, with cached Kotlin EnumEntries in
 * declaration order.
 */
package com.valdetia.shift.presentation.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ShiftStep {
    AVAILABLE, RESERVED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(ShiftStep.values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
