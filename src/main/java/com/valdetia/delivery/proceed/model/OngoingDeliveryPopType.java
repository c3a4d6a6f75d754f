/*
 * Three pop-up kinds for an ongoing delivery, single, multi or none, with the entries cached once
 * at class load.
 */
package com.valdetia.delivery.proceed.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OngoingDeliveryPopType {
    SINGLE,
    MULTI,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
