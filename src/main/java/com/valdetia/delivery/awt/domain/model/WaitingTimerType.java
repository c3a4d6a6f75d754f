package com.valdetia.delivery.awt.domain.model;

import kotlin.enums.a_2;

public enum WaitingTimerType {
    STOPWATCH,
    TIMER;

    /**
     * Built once from values(), so entries keep declaration order: STOPWATCH, TIMER.
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
