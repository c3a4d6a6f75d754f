/*
 * Lists the auto arrival detection modes and derives two flags from each. LOG only logs, API_CALL
 * only calls the API, and LOG_AND_API_CALL does both. @Keep stops code shrinking from renaming the
 * enum or its constants.
 */
package com.valdetia.config.data.dto.feature;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AutoArrivalDetectionMode {
    @Keep LOG,
    @Keep API_CALL,
    @Keep LOG_AND_API_CALL;

    private static final EnumEntries<AutoArrivalDetectionMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AutoArrivalDetectionMode> getEntries() {
        return $ENTRIES;
    }

    public final boolean getShouldCallApi() {
        return this != LOG;
    }

    public final boolean getShouldLog() {
        return this != API_CALL;
    }
}
