/*
 * Defines two area zones, each carrying a fixed string key that is read through getKey.
 */
package com.valdetia.tracking.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AreaZone {
    TRAFFIC("TARH_ONE"),
    AIR_POLLUTION("TARH_TWO");

    /**
     * Set once in the constructor; callers get this key rather than the constant's name.
     */
    private final String key;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AreaZone(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
