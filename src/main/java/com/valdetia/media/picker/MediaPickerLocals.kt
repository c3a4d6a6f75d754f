/*
 * Supplies the media picker factory through composition, falling back to a picker that ignores
 * every option tap when nothing else is provided, and maps each picker error to user-facing text.
 */
package com.valdetia.media.picker

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.valdetia.common.presentation.text.UiString

/**
 * CompositionLocal holding the current [MediaPickerContentFactory].
 */
val localMediaPicker: ProvidableCompositionLocal<MediaPickerContentFactory> = compositionLocalOf {
  defaultMediaPicker()
}

fun defaultMediaPicker(): MediaPickerContentFactory = NoOpMediaPicker

fun PickerError.toErrorMessage(): UiString = when (this) {
  is PickerError.MimeTypeViolation -> UiString.fromRes(R.string.picker_mimetype_violation)
  is PickerError.SizeViolation -> UiString.fromRes(R.string.picker_size_violation,maxAllowedMb)
  is PickerError.Unknown -> if (message.isBlank()) UiString.fromRes(R.string.picker_general_exception) else UiString.fromText(message)
  PickerError.PermissionDenied -> UiString.fromRes(R.string.picker_permission_not_granted)
}
