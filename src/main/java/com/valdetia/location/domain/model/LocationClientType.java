/*
 * Enumerates five location client kinds and exposes them, in declaration order, through a Kotlin
 * EnumEntries list built once at class load.
 */
package com.valdetia.location.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocationClientType {
    Google,
    Huawei,
    DEFAULT,
    MANUAL,
    NETWORK;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
