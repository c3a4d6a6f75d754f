/*
 * Defines six named zoom steps, each holding a float zoom value, rising from 3 for LOWEST to 21
 * for HIGHEST. getValue returns that float, and getEntries returns the Kotlin entries list built
 * once from values().
 */
package com.valdetia.map.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoomLevel {
    LOWEST(3f),
    STREET(4f),
    FOCUSED(12.8f),
    NORMAL(15.4f),
    COUNTRY(18f),
    HIGHEST(21f);

    private static final EnumEntries<ZoomLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float value;

    ZoomLevel(float value) {
        this.value = value;
    }

    public static EnumEntries<ZoomLevel> getEntries() {
        return $ENTRIES;
    }

    public final float getValue() {
        return this.value;
    }
}
