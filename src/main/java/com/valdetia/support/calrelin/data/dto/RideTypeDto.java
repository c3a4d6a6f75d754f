/*
 * Lists the two ride types, each with a fixed serial string read through getSerialName; getEntries
 * returns one EnumEntries list, built once from values() in declaration order.
 */
package com.valdetia.support.calrelin.data.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideTypeDto {
    IN_RIDE("INRIDE"),
    OUT_RIDE("OUTRIDE");

    public static EnumEntries<RideTypeDto> getEntries() {
        return $ENTRIES;
    }

    public final String getSerialName() {
        return serialName;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    RideTypeDto(String serialName) {
        this.serialName = serialName;
    }

    private final String serialName;
}
