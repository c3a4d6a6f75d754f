package com.valdetia.support.chat.domain.model;

import kotlin.enums.a_2;

public enum IconSize {
    SMALL(12),
    MEDIUM(24),
    LARGE(45);

    private static final xt.a_2 $ENTRIES = a_2.a(values());
    /**
     * Fixed per constant (12, 24 or 45) and returned unchanged by getSize().
     */
    private final int size;

    private IconSize(int i) {
        this.size = i;
    }

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final int getSize() {
        return this.size;
    }
}
