/*
 * Three flash settings; getEntries hands back a single list built once from values() when the
 * class loads.
 */
package com.valdetia.media.capture.camera;

import kotlin.enums.EnumEntriesKt;

public enum FlashMode {
    OFF,
    ON,
    AUTO;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
