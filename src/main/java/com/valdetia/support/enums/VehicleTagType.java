/*
 * Defines three vehicle tag constants, caching them once from values() in an EnumEntries list that
 * getEntries returns.
 */
package com.valdetia.support.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleTagType {
    CAR_NORMAL,
    CAR_FREE_ZONE,
    CAR_FREE_ZONE_OLD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
