/*
 * Lists three location-sending choices, MQTT, REST and BOTH; getEntries returns a list built once
 * from values().
 */
package com.valdetia.tracking.data.dto;

import kotlin.enums.EnumEntries;

public enum LocationSenderEnum {
    MQTT,
    REST,
    BOTH;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
