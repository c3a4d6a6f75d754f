/*
 * Three outcomes of starting a service, and getEntries returns one cached list in declaration
 * order.
 */
package com.valdetia.common.domain.util;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ServiceInitializationResult {
    READY,
    SKIPPED,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
