/*
 * Four icon states, also exposed through getEntries as a Kotlin EnumEntries list built from
 * values().
 */
package com.valdetia.delivery.items.domain.model.nonexpress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NonExpressCargoIconType {
    SUCCESS,
    FAILED,
    PARTIAL,
    NONE;

    /**
     * Built once at class load, so every getEntries call returns this same instance.
     */
    private static final EnumEntries<NonExpressCargoIconType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NonExpressCargoIconType> getEntries() {
        return $ENTRIES;
    }
}
