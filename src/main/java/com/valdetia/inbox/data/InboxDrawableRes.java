package com.valdetia.inbox.data;

public abstract class InboxDrawableRes {
    /**
     * Not final, so readers see any later runtime reassignment of this value.
     */
    public static int ic_sync = 2131231049;
}
