/*
 * Lets a Compose long state be passed around as a plain function, so selecting an option writes
 * its id into that state.
 */
package com.valdetia.presentation

import androidx.compose.runtime.MutableLongState

class OptionSelectCallback(val state: MutableLongState) : (Long) -> Unit {

  override fun invoke(selectedId: Long) {
    selectOption(selectedId)
  }

  fun selectOption(selectedOption: Long) {
    state.longValue = selectedOption
  }
}
