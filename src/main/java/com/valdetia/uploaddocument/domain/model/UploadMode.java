/*
 * Defines two upload modes, IMMEDIATE or STORE_FOR_LATER; getEntries returns a list built once
 * from values().
 */
package com.valdetia.uploaddocument.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UploadMode {
    IMMEDIATE,
    STORE_FOR_LATER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
