/*
 * Enumerates three constants, Self, Parent and Activity, and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.valdetia.support.viewmodel;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum VMStore {
    Self,
    Parent,
    Activity;

    private static final EnumEntries<VMStore> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<VMStore> getEntries() {
        return ENTRIES;
    }
}
