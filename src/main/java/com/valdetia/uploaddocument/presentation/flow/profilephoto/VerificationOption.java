package com.valdetia.uploaddocument.presentation.flow.profilephoto;

import kotlin.enums.a_2;
import enums.EnumEntries;

/**
 * Each option maps to one upload flow in VerificationOptionMapper.
 */
public enum VerificationOption {
    NATIONAL_ID,
    DRIVING_LICENSE;

    private static final EnumEntries $ENTRIES = a_2.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
