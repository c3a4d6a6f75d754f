/*
 * A one-shot layout listener: on the view's next global layout it removes itself, then has the
 * fragment recompute the peek height and rescroll to the selected terminal.
 */
package com.dorridex.bikerapp.presentation.reserveorderdetail

import android.view.View
import android.view.ViewTreeObserver

internal class ScrollOnLayoutListener(
    private val view: View,
    private val fragment: ReserveOrderDetailFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.viewTreeObserver != null)
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        fragment.refreshPeekHeight()
        fragment.scrollToSelectedTerminal()
    }
}
