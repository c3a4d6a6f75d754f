package com.valdetia.media.picker;

import androidx.compose.runtime.Composer;

import events.EventSink;

import picker.PickerConfig;

public interface MediaPickerContentFactory {

    /**
     * composer and changed are Compose runtime parameters that callers pass through.
     */
    MediaPickerActions createContent(PickerConfig pickerConfig, EventSink eventSink, Composer composer, int changed);
}
