/*
 * Renders one terminal as a navigation button in the bottom sheet's list. onBind stores the
 * terminal in the binding and computes a title from the order. A tap reads the bound terminal back
 * and passes it to the onClick callback supplied by the sheet.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorridex.bikerapp.common.enums.TerminalType
import com.dorridex.bikerapp.data.model.ResourceString
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.ViewNavigationButtonBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class TerminalNavigationCell(
    context: Context,
    val onClick: (terminal: Terminal) -> Unit,
    val orderDetail: OrderDetail?
) : GenericAdapterView<Terminal>, Hilt_TerminalNavigationCell<ViewNavigationButtonBinding>(context){

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // The listener is set once, but the terminal it sends comes from the latest bind, so a
        // recycled cell reports its current terminal.
        binding.btn.setOnClickListener(::onButtonClick)
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
        binding.buttonTitle = getButtonTitle(model)
    }

    override fun layout(): Int = R.layout.view_navigation_button

    /**
     * The title is numbered only when the order has more than one terminal of that type. With 3
     * pickups and terminalIndex 1 the ordinal argument is 2, while a single pickup passes 0.
     * Without an order, index falls back to 0 and both counts fall back to 1, so the argument is
     * 0.
     */
    private fun getButtonTitle(it: Terminal): ResourceString? {
        val index = orderDetail?.terminalIndex(it) ?: 0
        val pickUpCount = orderDetail?.pickUpTerminalCount ?: 1
        val dropOffCount = orderDetail?.dropDropOffTerminalsCount ?: 1
        return when (it.type) {
            TerminalType.PICKUP -> {
                ResourceString(R.string.navigate_to_origin, ResourceString.ordinalFromInt(if (pickUpCount>1) index+1 else 0))
            }
            TerminalType.DROP -> {
                ResourceString(R.string.navigate_to_destination, ResourceString.ordinalFromInt(if (dropOffCount>1) index+1 else 0))
            }
            else -> {
                // Terminals of any other type get no title.
                null
            }
        }
    }

    private fun onButtonClick(view: View) {
        // If no terminal has been bound yet, the tap does nothing.
        binding.terminal?.let(onClick)
    }
}
