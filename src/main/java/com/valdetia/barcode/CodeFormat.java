/*
 * The two code kinds, BARCODE then QR_CODE, with a Kotlin EnumEntries list of both built once.
 */
package com.valdetia.barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CodeFormat {
    BARCODE, QR_CODE;

    private static final EnumEntries<CodeFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CodeFormat> getEntries() {
        return $ENTRIES;
    }
}
