/*
 * Lists the three bidding updates caused by the customer: cancelling the order, accepting, and
 * rejecting.
 */
package com.valdetia.offering.ondemand.domain;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum BiddingUpdateType {
    ORDER_CANCELLATION_BY_CUSTOMER,
    ACCEPT_BY_CUSTOMER,
    REJECT_BY_CUSTOMER;

    /**
     * Built once from values(), so each getEntries call returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BiddingUpdateType> getEntries() {
        return $ENTRIES;
    }
}
