/*
 * Adapts a context-based view factory to an adapter's (parent, viewType) signature. Every view is
 * built from the parent's context, whatever the viewType.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.content.Context
import android.view.View
import android.view.ViewGroup

internal class OrderFlowFragmentOrdersAdapterProvider(private val provider: (Context) -> View) : ((ViewGroup, Int) -> View) {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        return provider(parent.context)
    }
}
