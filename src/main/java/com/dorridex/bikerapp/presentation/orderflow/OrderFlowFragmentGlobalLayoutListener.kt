/*
 * On the first global layout, the listener unregisters itself so it fires only once, then has the
 * fragment refresh its peek height and scroll to the selected terminal.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.view.View
import android.view.ViewTreeObserver

class OrderFlowFragmentGlobalLayoutListener(
    private val view: View, private val fragment: OrderFlowFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        fragment.refreshPeekHeight()
        fragment.scrollToSelectedTerminal()
    }
}
