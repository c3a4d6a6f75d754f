/*
 * Enumerates the four picker sources, declared as Camera, Gallery, Video, File, with a Kotlin
 * entries list built once from values().
 */
package com.valdetia.media.picker.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaPickerOption {
    Camera, Gallery, Video, File;

    private static final EnumEntries<MediaPickerOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MediaPickerOption> getEntries() {
        return $ENTRIES;
    }
}
