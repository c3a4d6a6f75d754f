/*
 * Theme choice of light, dark or following the system setting, with its entries cached once for
 * reuse.
 */
package com.valdetia.design.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DarkThemeConfig {
    LIGHT,
    DARK,
    FOLLOW_SYSTEM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
