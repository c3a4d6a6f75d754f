/*
 * Forwards a tapped terminal to the fragment's selectTerminal as a (Terminal) -> Unit callback.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.data.model.response.Terminal

internal class OrderFlowFragmentSelectTerminalAction(private val fragment: OrderFlowFragment) : (Terminal) -> Unit{
    override fun invoke(terminal: Terminal) {
        fragment.selectTerminal(terminal)
    }
}
