/*
 * Three quality-control states with no data; getEntries returns them in declaration order as a
 * cached EnumEntries list.
 */
package com.valdetia.useraccount.domain.model;

public enum QualityControlStatus {
    VERIFIED,
    UNVERIFIED,
    PENDING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
