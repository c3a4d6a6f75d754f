/*
 * Four snackbar moods, Success through Error; getEntries returns them in that order as one Kotlin
 * EnumEntries list shared across calls.
 */
package com.valdetia.design.theme.component.snackbar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValdeTiaSnackbarMood {
    Success,
    Info,
    Warning,
    Error;

    private static final EnumEntries<ValdeTiaSnackbarMood> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValdeTiaSnackbarMood> getEntries() {
        return $ENTRIES;
    }
}
