/*
 * Enumerates eleven badge kinds; getEntries exposes them as a Kotlin EnumEntries list created once
 * from values(), so its order follows declaration order.
 */
package com.valdetia.offering.common.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BadgeType {
    Price,
    AcceptButton,
    Service,
    RemainingOffersFabLabel,
    RemainingOffersFabCount,
    Delivery,
    Incentive,
    DrasaTiaTitle,
    DrasaTiaAcceptButton,
    DrasaTiaPaymentInfo,
    Extra,;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
