/*
 * Forwards a chosen terminal to the fragment's callSelectedTerminal, so that call can be passed
 * wherever a (Terminal) -> Unit callback is expected.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.data.model.response.Terminal

internal class OrderFlowFragmentCallSelectedTerminalAction(
    private val fragment: OrderFlowFragment
) : (Terminal) -> Unit {
    override fun invoke(terminal: Terminal) {
        fragment.callSelectedTerminal(terminal)
    }
}
