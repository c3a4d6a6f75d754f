/*
 * Two zone target kinds, ORIGIN and DESTINATION, whose EnumEntries list is built once at class
 * load.
 */
package com.valdetia.incentive.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoneTargetType {
    ORIGIN,
    DESTINATION;

    private static final EnumEntries<ZoneTargetType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ZoneTargetType> getEntries() {
        return $ENTRIES;
    }
}
