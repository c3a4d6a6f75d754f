/*
 * Outcome passed to a picker's result callback: a picked file or an error, with companion helpers
 * building each.
 */
package com.valdetia.media.picker

sealed interface PickResult {
  data class Success(val file: PickedFile) : PickResult
  data class Error(val type: PickerError) : PickResult
  
  companion object {
    fun toSuccess(file: PickedFile): Success = Success(file)
    fun toError(type: PickerError): Error = Error(type)
  }
}
