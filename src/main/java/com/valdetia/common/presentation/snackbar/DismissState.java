/*
 * Names the three dismiss states of a snackbar; getEntries returns a read-only list of them, built
 * once from values().
 */
package com.valdetia.common.presentation.snackbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DismissState {
    StartDismissed, NotDismissed, EndDismissed;

    public static EnumEntries<DismissState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<DismissState> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
