/*
 * Lists four positions an item can take in a list, exposed as a cached Kotlin entries list.
 */
package com.valdetia.design.theme.component.timeline;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListItemPosition {
    SINGLE,
    FIRST,
    MIDDLE,
    LAST;

    /**
     * Entries keep declaration order, so SINGLE has ordinal 0 and LAST has ordinal 3.
     */
    private static final EnumEntries<ListItemPosition> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ListItemPosition> getEntries() {
        return ENTRIES;
    }
}
