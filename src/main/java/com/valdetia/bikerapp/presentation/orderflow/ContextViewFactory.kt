/*
 * Adapts a factory that takes only a context to a parent-and-index signature, building the view
 * from the parent's context and ignoring the index.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.content.Context
import android.view.View
import android.view.ViewGroup

private class ContextViewFactory(private val `$viewFactory`: (Context) -> View) : Function2<ViewGroup, Int, View> {
   override operator fun invoke(vg: ViewGroup, index: Int) : View = `$viewFactory`.invoke(vg.getContext())
}
