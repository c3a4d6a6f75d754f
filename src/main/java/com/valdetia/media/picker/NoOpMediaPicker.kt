package com.valdetia.media.picker

import androidx.compose.runtime.Composable
import events.EventSink
import picker.PickerConfig

/**
 * Ignores config and onResult and always returns the same NoOpRequester.
 */
object NoOpMediaPicker : MediaPickerContentFactory {
  @Composable
  override fun rememberRequester(
    config: PickerConfig,
    onResult: EventSink<PickResult>
  ): MediaPickerActions = NoOpRequester
}
