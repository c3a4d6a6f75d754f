/*
 * Reasons a pick can fail; size and type violations carry the limit or the allowed types they were
 * checked against.
 */
package com.valdetia.media.picker

sealed interface PickerError {
  data object PermissionDenied : PickerError
  data class MimeTypeViolation(val allowedTypes: List<String>) : PickerError
  data class SizeViolation(val maxAllowedMb: Int) : PickerError
  data class Unknown(val message: String) : PickerError
}
