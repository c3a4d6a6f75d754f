/*
 * Handles the cell's call action by asking the fragment to call the given terminal, which it
 * reaches through the owning factory.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.Terminal

private class TerminalSelectedListener(private val `$this_runCatching`: TerminalAdapterFactory) : Function1<Terminal, Unit> {
   override operator fun invoke(it: Terminal) {
      `$this_runCatching`.fragment.callTerminal(it);
   }
}
