/*
 * Two-state enum for foreground versus background running; getEntries returns one shared list
 * built at class initialization in declaration order.
 */
package com.valdetia.biker.domain;

public enum ApplicationRunningState {
    RunningInForeground,
    RunningInBackground;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
