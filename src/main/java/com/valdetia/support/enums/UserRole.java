/*
 * Defines five role constants in declaration order and caches them once from values() in an
 * EnumEntries list returned by getEntries.
 */
package com.valdetia.support.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserRole {
    ROLE_PROMOTER,
    ROLE_COORDINATOR,
    ROLE_SALES_EXPERT,
    ROLE_SENIOR_SALES_EXPERT,
    ROLE_DRIVER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
