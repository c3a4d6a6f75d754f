package com.valdetia.useraccount.domain.model;

public enum DisabilityType {
    DEAF("deaf"),
    MOBILITY_IMPAIRMENT("mobility_impairment");

    private static final xt.a_2 $ENTRIES = kotlin.enums.a_2.a(values());
    /**
     * getType returns this lowercase value, not name(); for example DEAF gives "deaf".
     */
    private final String type;

    DisabilityType(String type) {
        this.type = type;
    }

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
