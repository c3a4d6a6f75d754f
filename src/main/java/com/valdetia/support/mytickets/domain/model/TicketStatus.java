/*
 * Names two ticket states, ACTIVE and RESOLVED; getEntries returns one EnumEntries list, built
 * once from values() in declaration order.
 */
package com.valdetia.support.mytickets.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TicketStatus {
    ACTIVE, RESOLVED;

    public static EnumEntries<TicketStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
