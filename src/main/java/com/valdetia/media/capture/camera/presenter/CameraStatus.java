/*
 * Enumerates four camera states: not ready, ready, preview ready and video recording. getEntries
 * returns a Kotlin entries list built once from values().
 */
package com.valdetia.media.capture.camera.presenter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraStatus {
    NOT_READY,
    READY,
    PREVIEW_READY,
    VIDEO_RECORDING;

    private static final EnumEntries<CameraStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CameraStatus> getEntries() {
        return $ENTRIES;
    }
}
