/*
 * Names the screens or flows an offer acceptance can come from. Each is paired with a lowercase,
 * space-separated event name, returned by getEventName and fixed at construction.
 */
package com.valdetia.offering.common.domain.usecase;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OfferAcceptanceSource {
    OfferDetailsScreen("offer details screen"),
    OfferListScreen("offer list screen"),
    InRideFloating("in-ride floating"),
    ProceedDelivery("proceed delivery");

    private final String eventName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    OfferAcceptanceSource(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
