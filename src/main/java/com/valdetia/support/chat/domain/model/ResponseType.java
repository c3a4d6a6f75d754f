package com.valdetia.support.chat.domain.model;

import kotlin.enums.a_2;

public enum ResponseType {
    CardSubmit,
    Ticket,
    Text,
    Rating;

    /**
     * Reordering the constants changes both ordinal() and the order of getEntries().
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
