/*
 * Renders one terminal as a navigation button inside the generic adapter. onBind stores the
 * terminal and its title in the binding, and the click listener set up in init passes the bound
 * terminal back to the owner's callback.
 */
package com.valdetia.bikerapp.presentation.orderflow.terminalNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.TerminalType
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.ResourceString
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.ViewNavigationButtonBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class TerminalNavigationCell(context: Context, val onClick: (Terminal) -> Unit, val totalTerminalCount: Int) : BaseCustomView<ViewNavigationButtonBinding>(context), GenericAdapterView<Terminal> {

    override fun getLayoutRes(): Int = R.layout.view_navigation_button

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.btn.setOnClickListener {
            // A click that comes before the first onBind finds no terminal and is ignored.
            binding.terminal?.let(onClick)
        }
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
        binding.buttonTitle = model.titleFor()
    }

    private fun Terminal.titleFor(): ResourceString? {
        return when (type) {
            TerminalType.PICKUP -> ResourceString(R.string.terminal_pickup_title)
            TerminalType.DROP -> {
                // Destinations are numbered only when there are more than two terminals. For
                // example, with 4 terminals a drop with sequenceNumber 3 gets index 2, while with
                // 2 or fewer terminals every drop gets index 0.
                val destinationIndex = if (totalTerminalCount > 2) {
                    sequenceNumber - 1
                } else {
                    0
                }
                ResourceString(R.string.navigate_to_destination, ResourceString.ordinalFromInt(destinationIndex))
            }
            else -> null
        }
    }


}
