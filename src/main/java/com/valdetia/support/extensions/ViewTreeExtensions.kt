package com.valdetia.support.extensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] after every global layout of the view's tree, for as long as the view's tree
 * observer is alive; the listener is returned so that a caller can remove it.
 */
fun View.doOnGlobalLayout(action: () -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = ViewTreeObserver.OnGlobalLayoutListener { action() }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    return listener
}
