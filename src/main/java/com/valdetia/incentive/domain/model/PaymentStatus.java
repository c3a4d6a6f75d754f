/*
 * Five payment outcomes for an incentive, exposed through an EnumEntries list built once in
 * declaration order.
 */
package com.valdetia.incentive.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentStatus {
    REJECTED,
    PENDING,
    UNQUALIFIED,
    FAILED,
    PAID;

    private static final EnumEntries<PaymentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentStatus> getEntries() {
        return $ENTRIES;
    }
}
