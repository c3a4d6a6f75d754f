/*
 * Defines three vertical page states and exposes them as a cached Kotlin entries list.
 */
package com.valdetia.common.presentation.layout.scrollingpager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerticalPageState {
    Collapsed,
    Expanded,
    Hidden;

    /**
     * Built once from values(), so each getEntries call returns the same list.
     */
    private static final EnumEntries<VerticalPageState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VerticalPageState> getEntries() {
        return ENTRIES;
    }
}
