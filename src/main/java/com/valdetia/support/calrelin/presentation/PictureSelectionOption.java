/*
 * Two picture sources, Camera and Gallery; getEntries returns them as a Kotlin EnumEntries list
 * built once from values().
 */
package com.valdetia.support.calrelin.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureSelectionOption {
    Camera,
    Gallery;

    private static final EnumEntries<PictureSelectionOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PictureSelectionOption> getEntries() {
        return $ENTRIES;
    }
}
