package com.valdetia.biker.domain;

public enum ApplicationRunningState {
    RunningInForeground,
    RunningInBackground;

    /**
     * Built once at class load from values(), so the order matches declaration order.
     */
    private static final xt.a_2 $ENTRIES = kotlin.enums.a_2.a(values());

    public static xt.a_2 getEntries() {
        return $ENTRIES;
    }
}
