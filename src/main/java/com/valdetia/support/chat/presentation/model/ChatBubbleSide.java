package com.valdetia.support.chat.presentation.model;

import kotlin.enums.a_2;

public enum ChatBubbleSide {
    Incoming,
    Outgoing;

    /**
     * Incoming then Outgoing; this list is created once when the class loads.
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
