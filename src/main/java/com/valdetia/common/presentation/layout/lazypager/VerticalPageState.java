/*
 * Names the three states a vertical page can be in; getEntries returns a read-only list of them,
 * built once from values().
 */
package com.valdetia.common.presentation.layout.lazypager;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VerticalPageState {
    Collapsed, Expanded, Hidden;

    public static EnumEntries<VerticalPageState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<VerticalPageState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
