package com.valdetia.support.chat.presentation.model;

import kotlin.enums.a_2;

public enum ChatBubblePosition {
    Single,
    Top,
    Middle,
    Bottom;

    /**
     * Same order as values(): Single, Top, Middle, Bottom; created once when the class loads.
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
