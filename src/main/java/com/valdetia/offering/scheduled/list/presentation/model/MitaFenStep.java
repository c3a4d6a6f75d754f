package com.valdetia.offering.scheduled.list.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum MitaFenStep {
    AVAILABLE("available"),
    RESERVED("reserved");

    private static final jp.EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String serialName;

    MitaFenStep(String serialName) {
        this.serialName = serialName;
    }

    public static jp.EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getSerialName() {
        return this.serialName;
    }
}
