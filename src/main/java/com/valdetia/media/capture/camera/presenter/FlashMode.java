/*
 * Enumerates the flash settings off, on and auto, and getEntries returns a Kotlin entries list
 * built once from values().
 */
package com.valdetia.media.capture.camera.presenter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlashMode {
    OFF, ON, AUTO;

    private static final EnumEntries<FlashMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FlashMode> getEntries() {
        return $ENTRIES;
    }
}
