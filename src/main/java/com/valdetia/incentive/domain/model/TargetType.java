/*
 * Three target kinds, DELIVER, DISTANCE and EARNING, exposed through an EnumEntries list built
 * once.
 */
package com.valdetia.incentive.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TargetType {
    DELIVER,
    DISTANCE,
    EARNING;

    private static final EnumEntries<TargetType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TargetType> getEntries() {
        return $ENTRIES;
    }
}
