package com.valdetia.common.presentation.component.expandablepager;

import kotlin.enums.a_2;

public enum ExpandLevel {
    COLLAPSED,
    EXPANDED;

    /**
     * Built once when the class loads, so getEntries returns the same object on every call.
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
