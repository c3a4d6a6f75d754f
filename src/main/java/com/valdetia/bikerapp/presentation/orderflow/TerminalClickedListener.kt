/*
 * Forwards a clicked terminal to the fragment's terminal-selection handler, reaching the fragment
 * through the factory that created this listener.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.Terminal

private class TerminalClickedListener(private val `$this_runCatching`: TerminalAdapterFactory) : Function1<Terminal, Unit> {
   override operator fun invoke(it: Terminal) {
      `$this_runCatching`.fragment.onTerminalSelectedFrom(it);
   }
}
