/*
 * Names four location provider choices and exposes them as a cached Kotlin entries list.
 */
package com.valdetia.location.data.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationProviderName {
    Google,
    Huawei,
    Default,
    MANUAL;

    /**
     * Entries keep declaration order, so Google sits at index 0 and MANUAL at index 3.
     */
    private static final EnumEntries<LocationProviderName> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LocationProviderName> getEntries() {
        return ENTRIES;
    }
}
