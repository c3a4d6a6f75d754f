package com.valdetia.support.media.picker;

import androidx.compose.runtime.Composer;

import functions.EventSink;

public interface PickerFactory {
    /**
     * Returns only confirm and cancel callbacks. PickerLauncher adds a variant that returns a
     * PickerSession.
     */
    PickerCallbacks createSession(EventSink eventSink, boolean z, Composer composer, int i);
}
