package com.valdetia.wallet.domain.model.wallet;

import kotlin.enums.a_2;

public enum WalletUseSpace {
    INCOME,
    PAYOUT;

    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
