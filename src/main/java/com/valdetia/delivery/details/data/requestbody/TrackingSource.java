/*
 * Tracking sources for the details request, each paired with a key string returned by getKey. The
 * single constant maps to "history".
 */
package com.valdetia.delivery.details.data.requestbody;

import kotlin.enums.EnumEntriesKt;

public enum TrackingSource {
    DELIVERY_HISTORY("history");

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    TrackingSource(String key) {
        this.key = key;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
