package com.valdetia.support.data.model;

import kotlin.enums.a_2;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING;

    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
