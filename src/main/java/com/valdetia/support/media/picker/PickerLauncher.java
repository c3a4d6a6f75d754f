package com.valdetia.support.media.picker;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import ticketing.TicketConfig;

public interface PickerLauncher extends PickerFactory {
    /**
     * Takes a Composer, so it must be called during composition, and it returns a full
     * PickerSession.
     */
    PickerSession createLauncher(TicketConfig ticketConfig, Function1 eventSink, boolean z, Composer composer, int i);
}
