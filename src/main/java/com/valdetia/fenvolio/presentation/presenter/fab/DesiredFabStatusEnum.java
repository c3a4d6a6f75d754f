/*
 * Two states of the desired-destination button, with or without a chosen destination, with one
 * shared entries list.
 */
package com.valdetia.fenvolio.presentation.presenter.fab;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DesiredFabStatusEnum {
    DestinationNotSelected,
    DestinationSelected;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
