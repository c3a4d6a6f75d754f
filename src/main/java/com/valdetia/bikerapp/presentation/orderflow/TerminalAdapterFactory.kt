/*
 * Builds a terminal cell for the given context and wires its callbacks to the fragment through
 * small listeners that hold this factory in order to reach it.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.content.Context
import com.valdetia.bikerapp.presentation.offer.adapter.TerminalCell

private class TerminalAdapterFactory(val fragment: OrderFlowFragment) : Function1<Context, TerminalCell> {
   override operator fun invoke(ctx: Context): TerminalCell {
      // the fifth constructor argument keeps its default value
      return TerminalCell(ctx, TerminalClickedListener(this), TerminalClickHandler(this), true, onCallClick = TerminalSelectedListener(this));
   }
}
