package com.valdetia.delivery.history.domain.model;

import kotlin.enums.a_2;

/**
 * UNKNOWN is a real third status, separate from DELIVERED and CANCELED.
 */
public enum DeliveryHistoryStatus {
    DELIVERED,
    CANCELED,
    UNKNOWN;

    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
