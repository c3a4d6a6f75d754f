package com.valdetia.useraccount.domain.model;

/**
 * There are no explicit values, so reordering changes ordinal() and entry order.
 */
public enum QualityControlStatus {
    VERIFIED,
    UNVERIFIED,
    PENDING;

    private static final xt.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
