/*
 * Three delivery history statuses; getEntries returns them in declaration order: DELIVERED,
 * CANCELED, UNKNOWN.
 */
package com.valdetia.delivery.history.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum DeliveryHistoryStatus {
    DELIVERED,
    CANCELED,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
