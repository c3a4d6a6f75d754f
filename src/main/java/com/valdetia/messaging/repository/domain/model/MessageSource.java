/*
 * Enumerates five message origins; getEntries returns a Kotlin EnumEntries list built once from
 * values(), in declaration order.
 */
package com.valdetia.messaging.repository.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum MessageSource {
    Unknown,
    FCM,
    PULLING,
    EMQX,
    TEST,;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
