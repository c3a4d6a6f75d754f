/*
 * Three quality-control states, VERIFIED, UNVERIFIED and PENDING, exposed in declaration order
 * through a shared Kotlin EnumEntries list.
 */
package com.valdetia.profile.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QualityControlStatus {
    VERIFIED,
    UNVERIFIED,
    PENDING;

    private static final EnumEntries<QualityControlStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<QualityControlStatus> getEntries() {
        return $ENTRIES;
    }
}
