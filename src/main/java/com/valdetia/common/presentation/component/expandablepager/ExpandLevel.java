/*
 * Two expansion states for a pager card: collapsed and expanded.
 */
package com.valdetia.common.presentation.component.expandablepager;

import kotlin.enums.EnumEntriesKt;

public enum ExpandLevel {
    COLLAPSED,
    EXPANDED;

    /**
     * Built once from values(), so getEntries returns this same list in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
