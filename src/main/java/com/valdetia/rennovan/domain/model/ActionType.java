/*
 * Four action kinds, PHONE, URL, DISMISS and DEEP_LINK, with a Kotlin EnumEntries list of them
 * built once.
 */
package com.valdetia.rennovan.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActionType {
    PHONE, URL, DISMISS, DEEP_LINK;

    private static final EnumEntries<ActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActionType> getEntries() {
        return $ENTRIES;
    }
}
