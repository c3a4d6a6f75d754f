/*
 * Applies a closest-terminals result to the fragment. The list is always pushed first, and only
 * when a terminal is selected does the view move the camera, resize the peek height, scroll to it
 * and collapse.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.model.response.Terminal

private class TerminalsUpdatedHandler(private val `$this_observeClosestTerminals`: OrderFlowFragment) : Function1<Pair<java.util.ArrayList<Terminal>, Terminal?>, Unit> {
   override operator fun invoke(result: Pair<java.util.ArrayList<Terminal>, Terminal?>) {
      val terminals = result.component1();
      val selectedTerminal = result.component2();
      `$this_observeClosestTerminals`.onTerminalsUpdated(terminals);
      // A null selection leaves the camera, the peek height and the list position as they are.
      if (selectedTerminal != null) {
         `$this_observeClosestTerminals`.animateCamera(selectedTerminal.toLocation());
         `$this_observeClosestTerminals`.refreshPeekHeight();
         `$this_observeClosestTerminals`.scrollToSelectedTerminal();
         `$this_observeClosestTerminals`.onCollapseRequested();
      }
   }
}
