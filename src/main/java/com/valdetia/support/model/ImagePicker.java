/*
 * Defines CAMERA and GALLERY, caching them in an EnumEntries list; @Keep stops code shrinkers from
 * removing or renaming them.
 */
package com.valdetia.support.model;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum ImagePicker {
    CAMERA,
    GALLERY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
