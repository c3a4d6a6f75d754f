/*
 * Three icon sizes, each carrying a fixed integer size of 12, 24 or 45 that getSize returns, plus
 * a cached EnumEntries list of the constants.
 */
package com.valdetia.support.chat.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum IconSize {
    SMALL(12),
    MEDIUM(24),
    LARGE(45);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int size;

    private IconSize(int size) {
        this.size = size;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getSize() {
        return this.size;
    }
}
