/*
 * Camera states from not ready through preview to recording; getEntries returns one cached list of
 * all four in declaration order.
 */
package com.valdetia.media.capture.camera;

import kotlin.enums.EnumEntriesKt;

public enum CameraStatus {
    NOT_READY,
    READY,
    PREVIEW_READY,
    VIDEO_RECORDING;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
