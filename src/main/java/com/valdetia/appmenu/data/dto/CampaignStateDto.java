/*
 * Campaign states UPCOMING, ACTIVE and COMPLETED as a data-layer enum, with a Kotlin EnumEntries
 * list of its constants built once.
 */
package com.valdetia.appmenu.data.dto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CampaignStateDto {
    UPCOMING,
    ACTIVE,
    COMPLETED,
    ;

    private static final EnumEntries<CampaignStateDto> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CampaignStateDto> getEntries() {
        return $ENTRIES;
    }
}
