/*
 * Two chat bubble sides, incoming and outgoing, with a cached EnumEntries list of the constants.
 */
package com.valdetia.support.chat.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum ChatBubbleSide {
    Incoming,
    Outgoing;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
