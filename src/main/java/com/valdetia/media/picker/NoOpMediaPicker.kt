package com.valdetia.media.picker

import androidx.compose.runtime.Composable
import picker.PickerConfig

/**
 * Ignores config and onResult and always returns the same NoOpRequester.
 */
object NoOpMediaPicker : MediaPickerContentFactory {
  @Composable
  override fun rememberRequester(
    config: PickerConfig,
    onResult: (PickResult) -> Unit
  ): MediaPickerActions = NoOpRequester
}

/**
 * The requester of the no-op picker: every option tap is ignored.
 */
private object NoOpRequester : MediaPickerActions {
  override fun onCameraClick() = Unit

  override fun onVideoClick() = Unit

  override fun onGalleryClick() = Unit

  override fun onFileClick() = Unit
}
