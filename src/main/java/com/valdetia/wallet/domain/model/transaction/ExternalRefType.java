/*
 * Transaction reference kinds ORDER and ORDER_REVERT. getEntries returns a cached EnumEntries in
 * declaration order.
 */
package com.valdetia.wallet.domain.model.transaction;

import kotlin.enums.EnumEntriesKt;

public enum ExternalRefType {
    ORDER,
    ORDER_REVERT;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
