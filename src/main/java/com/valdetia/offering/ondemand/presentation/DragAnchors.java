/*
 * Two drag anchor positions, each carrying a fixed fraction read through getFraction, 0.4 for
 * Start and 0.7 for Half; getEntries returns them cached in that order.
 */
package com.valdetia.offering.ondemand.presentation;

enum DragAnchors {
    Start(0.4f),
    Half(0.7f);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final float fraction;

    DragAnchors(float fraction) {
        this.fraction = fraction;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getFraction() {
        return this.fraction;
    }
}
