/*
 * Enumerates two edit kinds and exposes them as a Kotlin-style entries list.
 */
package com.valdetia.useraccount.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EditType {
    GREEN_PAPER,
    CAR_CARD;

    /**
     * Built once from values(), so every call returns the same list in declaration order.
     */
    private static final EnumEntries<EditType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EditType> getEntries() {
        return $ENTRIES;
    }
}
