/*
 * Two choices for which terminals a list shows, all of them or only the current one, with an
 * entries list cached once and shared.
 */
package com.valdetia.delivery.proceed.components.terminals;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TerminalListFilter {
    ALL_TERMINALS,
    ONLY_CURRENT_TERMINAL,
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
