/*
 * Three report levels, Low, Mid and High, declared in that order, with a Kotlin EnumEntries list
 * of them built once when the class loads.
 */
package com.valdetia.analytics.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReportLevel {
    Low, Mid, High;

    private static final EnumEntries<ReportLevel> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ReportLevel> getEntries() {
        return $ENTRIES;
    }
}
