/*
 * Builds each adapter item view with the given factory and the parent's context. The viewType is
 * ignored, so every view type gets the same kind of view.
 */
package com.dorridex.bikerapp.presentation.orderflow

import android.content.Context
import android.view.View
import android.view.ViewGroup

internal class OrderFlowFragmentTerminalAdapterProvider(
    private val provider: (Context) -> View
) : ((ViewGroup, Int) -> View) {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        return provider(parent.context)
    }
}
