/*
 * Wallet usage categories INCOME and PAYOUT. getEntries returns an EnumEntries list built once
 * from values().
 */
package com.valdetia.wallet.domain.model.wallet;

import kotlin.enums.EnumEntriesKt;

public enum WalletUseSpace {
    INCOME,
    PAYOUT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
