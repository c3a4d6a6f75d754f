/*
 * Two plan tabs, ONGOING then HISTORY; getEntries returns a list built once in that order.
 */
package com.valdetia.incentive.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanTab {
    ONGOING,
    HISTORY;

    private static final EnumEntries<PlanTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlanTab> getEntries() {
        return $ENTRIES;
    }
}
