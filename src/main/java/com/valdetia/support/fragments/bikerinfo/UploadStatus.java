/*
 * Defines UPLOADED and FAILED, caching them in an EnumEntries list; @Keep stops code shrinkers
 * from removing or renaming the enum.
 */
package com.valdetia.support.fragments.bikerinfo;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum UploadStatus {
    UPLOADED,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
