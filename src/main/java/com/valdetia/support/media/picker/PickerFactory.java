package com.valdetia.support.media.picker;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public interface PickerFactory {
    /**
     * Returns only confirm and cancel callbacks. PickerLauncher adds a variant that returns a
     * PickerSession.
     */
    PickerCallbacks createSession(Function1 eventSink, boolean z, Composer composer, int i);
}
