/*
 * Four chat bubble positions (single, top, middle and bottom), with a cached EnumEntries list of
 * the constants.
 */
package com.valdetia.support.chat.presentation.model;

import kotlin.enums.EnumEntriesKt;

public enum ChatBubblePosition {
    Single,
    Top,
    Middle,
    Bottom;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
