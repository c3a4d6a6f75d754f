/*
 * Four feedback states (disabled, initial, liked and disliked), with a cached EnumEntries list of
 * all constants.
 */
package com.valdetia.support.chat.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum FeedbackState {
    Disable,
    Init,
    Like,
    DisLike;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
