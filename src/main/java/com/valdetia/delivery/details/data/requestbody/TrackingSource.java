package com.valdetia.delivery.details.data.requestbody;

import kotlin.enums.a_2;

public enum TrackingSource {
    /**
     * The key differs from the constant name: DELIVERY_HISTORY carries the key history.
     */
    DELIVERY_HISTORY("history");

    private static final xt.a_2 $ENTRIES = a_2.a(values());
    private final String key;

    TrackingSource(String key) {
        this.key = key;
    }

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return this.key;
    }
}
