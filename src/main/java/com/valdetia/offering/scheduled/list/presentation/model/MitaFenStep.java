/*
 * Two steps, each paired with the lowercase string that getSerialName returns, such as "reserved"
 * for RESERVED; getEntries yields a cached list in declaration order.
 */
package com.valdetia.offering.scheduled.list.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum MitaFenStep {
    AVAILABLE("available"),
    RESERVED("reserved");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serialName;

    MitaFenStep(String serialName) {
        this.serialName = serialName;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSerialName() {
        return this.serialName;
    }
}
