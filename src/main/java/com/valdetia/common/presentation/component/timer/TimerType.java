/*
 * Names the two timer kinds; getEntries returns a read-only list of them, built once from
 * values().
 */
package com.valdetia.common.presentation.component.timer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimerType {
    STOPWATCH, TIMER;

    public static EnumEntries<TimerType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<TimerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
