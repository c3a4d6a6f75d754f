/*
 * Defines the two verification document options, national ID or driving license; getEntries
 * returns a list built once from values().
 */
package com.valdetia.uploaddocument.presentation.flow.profilephoto;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum VerificationOption {
    NATIONAL_ID,
    DRIVING_LICENSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
