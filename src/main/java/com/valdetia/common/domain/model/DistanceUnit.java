/*
 * Each unit stores how many millimetres make one of it, so a value times its multiplier gives
 * millimetres; for example, 3 km times 1,000,000 is 3,000,000 mm.
 */
package com.valdetia.common.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DistanceUnit {
    MILLIMETERS(1),
    CENTIMETERS(10),
    METERS(1000),
    /**
     * An int product with this multiplier overflows above 2147 km.
     */
    KILOMETERS(1000000);

    private final int multiplier;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    DistanceUnit(int multiplier) {
        this.multiplier = multiplier;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }
}
