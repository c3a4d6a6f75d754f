/*
 * Three seen states for an inbox message, plus an EnumEntries list in declaration order.
 */
package com.valdetia.inbox.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InboxMessageSeenStatus {
    NOT_YET,
    CONTENT,
    CONTENT_AND_LINK;

    /**
     * Built once from values(), so getEntries returns this list without copying the array each
     * call.
     */
    private static final EnumEntries<InboxMessageSeenStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InboxMessageSeenStatus> getEntries() {
        return entries;
    }
}
