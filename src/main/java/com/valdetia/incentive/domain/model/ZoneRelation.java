/*
 * Zone relation kinds NONE, AND and OR, exposed through an EnumEntries list built once.
 */
package com.valdetia.incentive.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoneRelation {
    NONE,
    AND,
    OR;

    private static final EnumEntries<ZoneRelation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ZoneRelation> getEntries() {
        return $ENTRIES;
    }
}
