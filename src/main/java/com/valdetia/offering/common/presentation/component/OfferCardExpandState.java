package com.valdetia.offering.common.presentation.component;

import entries.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * There are only two states, so an exhaustive when over them needs no else branch.
 */
public enum OfferCardExpandState {
    EXPANDED,
    COLLAPSED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
