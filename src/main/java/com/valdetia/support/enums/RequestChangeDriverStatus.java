/*
 * Defines the constants VERIFY and REJECT, caching them once from values() in an EnumEntries list
 * returned by getEntries.
 */
package com.valdetia.support.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestChangeDriverStatus {
    VERIFY,
    REJECT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
