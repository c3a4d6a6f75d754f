/*
 * Three client kinds as constants; getEntries returns one list of them, cached at class load, in
 * declaration order starting with G.
 */
package com.valdetia.location.data.source;

import kotlin.enums.EnumEntriesKt;

public enum LocationClientType {
    G,
    H,
    D;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
