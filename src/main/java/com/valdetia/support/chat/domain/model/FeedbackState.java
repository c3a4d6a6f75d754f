package com.valdetia.support.chat.domain.model;

import kotlin.enums.a_2;

public enum FeedbackState {
    Disable,
    Init,
    Like,
    DisLike;

    /**
     * Built once from values(), so entries follow declaration order, Disable first.
     */
    private static final xt.a_2 $ENTRIES = a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
