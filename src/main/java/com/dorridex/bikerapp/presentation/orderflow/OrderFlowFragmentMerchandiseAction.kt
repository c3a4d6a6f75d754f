/*
 * Opens the merchandise bottom sheet for a single terminal, passing its id as a one-element list
 * and showing the sheet through the fragment's child fragment manager.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise.TerminalMerchandiseBottomSheet

internal class OrderFlowFragmentMerchandiseAction(private val fragment: OrderFlowFragment) : (Terminal) -> Unit {
    override fun invoke(terminal: Terminal) {
        TerminalMerchandiseBottomSheet.newInstance(arrayListOf(terminal.id)).show(fragment.childFragmentManager)
    }
}
