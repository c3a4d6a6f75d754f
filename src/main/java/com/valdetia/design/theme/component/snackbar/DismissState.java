/*
 * Three dismissal states with NotDismissed declared between the two edge states, so getEntries
 * lists them in that order.
 */
package com.valdetia.design.theme.component.snackbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DismissState {
    StartDismissed,
    NotDismissed,
    EndDismissed;

    private static final EnumEntries<DismissState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DismissState> getEntries() {
        return $ENTRIES;
    }
}
