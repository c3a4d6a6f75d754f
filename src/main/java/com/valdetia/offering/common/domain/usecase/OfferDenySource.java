/*
 * Repeats OfferAcceptanceSource's four constants and event names for denials. The two enums are
 * distinct types, so a value of one cannot stand in for the other.
 */
package com.valdetia.offering.common.domain.usecase;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OfferDenySource {
    OfferDetailsScreen("offer details screen"),
    OfferListScreen("offer list screen"),
    InRideFloating("in-ride floating"),
    ProceedDelivery("proceed delivery");

    private final String eventName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OfferDenySource(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
