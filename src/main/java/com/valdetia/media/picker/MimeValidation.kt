/*
 * Result of checking a picked file, carrying the error when it is rejected.
 */
package com.valdetia.media.picker

internal sealed interface MimeValidation {
  data object Valid : MimeValidation
  data class Invalid(val error: PickerError) : MimeValidation
}
