/*
 * Lists the two capture kinds, picture and video, and getEntries exposes them through a Kotlin
 * entries list built once from values().
 */
package com.valdetia.media.capture.camera.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
    PICTURE,
    VIDEO;

    private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MediaType> getEntries() {
        return $ENTRIES;
    }
}
