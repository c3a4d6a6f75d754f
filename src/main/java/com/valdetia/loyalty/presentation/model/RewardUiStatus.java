/*
 * Enumerates four reward display states and exposes them, in declaration order, through a Kotlin
 * EnumEntries list built once at class load.
 */
package com.valdetia.loyalty.presentation.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RewardUiStatus {
    RECEIVED,
    READY,
    NEEDS,
    OUT_OF_QUANTITY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
