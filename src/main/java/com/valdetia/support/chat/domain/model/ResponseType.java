/*
 * Four kinds of chat response (card submit, ticket, text and rating), with a cached EnumEntries
 * list of the constants.
 */
package com.valdetia.support.chat.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum ResponseType {
    CardSubmit,
    Ticket,
    Text,
    Rating;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
