/*
 * Two waiting-timer modes; getEntries returns the constants as a list built once from values().
 */
package com.valdetia.delivery.awt.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum WaitingTimerType {
    STOPWATCH,
    TIMER;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
