/*
 * Names the source of a tracking event, each constant carrying a fixed string key read through
 * getKey; getEntries returns one shared list built at class load in declaration order.
 */
package com.valdetia.delivery.proceed.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TrackingSource {
    ON_DEMAND_OFFERING("offer"),
    IN_RIDE("in-ride"),
    DELIVERY_HISTORY("transaction"),
    SCHEDULED_OFFERING("reserve-orders"),
    TRANSACTION_HISTORY("transaction-transaction");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    private final String key;

    TrackingSource(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
