/*
 * Ranks offer priorities by an integer level from 0 for TEST to 3 for FORCE_ALLOCATION. Levels
 * rise with declaration order, so ordinal() equals getLevel() for each constant.
 */
package com.valdetia.offering.common.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OfferPriority {
    TEST(0),
    OPTIONAL(1),
    FORCE_PRESENTATION(2),
    FORCE_ALLOCATION(3);

    private final int level;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OfferPriority(int level) {
        this.level = level;
    }

    public final int getLevel() {
        return this.level;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
