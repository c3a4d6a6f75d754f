/*
 * Defines four selection options (Camera, Gallery, Video and File), caching them once from
 * values() in an EnumEntries list.
 */
package com.valdetia.support.media.picker.presenter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PictureSelectionOption {
    Camera,
    Gallery,
    Video,
    File;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
