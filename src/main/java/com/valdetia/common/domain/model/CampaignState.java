/*
 * Three campaign states, and getEntries returns one cached list of them in declaration order.
 */
package com.valdetia.common.domain.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CampaignState {
    UPCOMING,
    ACTIVE,
    COMPLETED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
