/*
 * Two cash-out modes, DAILY and INSTANT. getEntries returns a Kotlin EnumEntries built once from
 * values(), in declaration order.
 */
package com.valdetia.wallet.domain.model.cashout;

import kotlin.enums.EnumEntriesKt;

public enum CashOutType {
    DAILY,
    INSTANT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
