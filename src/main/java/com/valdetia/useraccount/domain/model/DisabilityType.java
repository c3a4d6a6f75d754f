/*
 * Two disability kinds, each holding the lowercase string that getType returns; for example,
 * MOBILITY_IMPAIRMENT gives mobility_impairment.
 */
package com.valdetia.useraccount.domain.model;

public enum DisabilityType {
    DEAF("deaf"),
    MOBILITY_IMPAIRMENT("mobility_impairment");

    /**
     * Built once from values(), so getEntries returns the constants in declaration order without
     * copying the array.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    DisabilityType(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
