/*
 * Seven delivery stages from pickup through drop-off to return; getEntries returns one list built
 * once from values(), so its order and the ordinals follow the declarations below.
 */
package com.valdetia.delivery.proceed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeliveryStep {
    ARRIVING_AT_PICKUP,
    PICKING_UP_PACKAGE,
    PICKING_UP_PASSENGER,
    ARRIVING_AT_DROP_OFF,
    DROPPING_OFF_PACKAGE,
    DROPPING_OFF_PASSENGER,
    RETURNING_TO_ORIGIN;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
