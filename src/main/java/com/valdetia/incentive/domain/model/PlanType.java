/*
 * Four plan structures, exposed through an EnumEntries list built once in declaration order.
 */
package com.valdetia.incentive.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlanType {
    SINGLE,
    MULTI_TARGET,
    HIERARCHY,
    RANGE;

    private static final EnumEntries<PlanType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PlanType> getEntries() {
        return $ENTRIES;
    }
}
