/*
 * Renders a numbered terminal row with optional selection highlighting, status check and expand
 * animation. init wires the row tap and the call button to the optional callbacks. These read the
 * bound terminal at tap time, so a null callback makes the tap a no-op. onBind fills the binding
 * from the model and the constructor flags, re-evaluating the selected terminal on every bind.
 */
package com.dorridex.bikerapp.presentation.offer.adapter

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.ViewTerminalBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView
import java.util.concurrent.Callable

@SuppressLint("ViewConstructor")
class TerminalCell(
    context: Context,
    val onClick: ((terminal: Terminal) -> Unit)?,
    val selectedTerminal: Callable<Terminal>?,
    val showComments: Boolean,
    val showStatus: Boolean = true,
    val callClicked: ((terminal: Terminal) -> Unit)? = null,
    val openMerchandiseInfo: (terminal: Terminal) -> Unit = { _ -> }
) : BaseCustomView<ViewTerminalBinding>(context), GenericAdapterView<Terminal> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        setOnClickListener {
            binding.terminal?.let { terminal -> onClick?.invoke(terminal) }
        }
        binding.btnCall.setOnClickListener {
            binding.terminal?.let { terminal -> callClicked?.invoke(terminal) }
        }

        // Turning clipping off lets child views draw outside the cell's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    override fun layout(): Int = R.layout.view_terminal

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
        binding.showComments = showComments
        // Numbering is 1-based: position 0 shows "1".
        binding.position = (position + 1).toString()
        // The selected terminal is fetched anew on each bind; a null result or any thrown
        // exception leaves the row not bold, and matching uses Terminal's equality.
        binding.isBold = try {
            val terminal = selectedTerminal?.call()
            terminal == model
        } catch (e: Exception) {
            false
        }

        // INVISIBLE keeps the check's space, so rows stay aligned whether the check is shown or
        // not.
        if (showStatus) {
            if (model.isPending())
                binding.rideHistoryDetailItemCheck.visibility = View.INVISIBLE
            else
                binding.rideHistoryDetailItemCheck.visibility = View.VISIBLE
        } else {
            binding.rideHistoryDetailItemCheck.visibility = View.INVISIBLE
        }

        // A new transition is attached only for expanded models, so collapsed rows change without
        // animation.
        if (!model.expanded) {
            binding.cellRoot.layoutTransition = null
        } else {
            val transition: LayoutTransition = LayoutTransition()
            binding.cellRoot.layoutTransition = transition

        }

        binding.expanded = model.expanded
    }
}
