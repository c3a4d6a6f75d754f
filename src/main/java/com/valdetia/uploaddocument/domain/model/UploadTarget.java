/*
 * Defines two upload targets, Paperwork or ProfilePhotoChange; getEntries returns a list built
 * once from values().
 */
package com.valdetia.uploaddocument.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UploadTarget {
    Paperwork,
    ProfilePhotoChange;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
