/*
 * A list cell that renders a Terminal with its one-based index, a check mark, optional comments
 * and an expandable area. It forwards taps on the cell and on the call button to optional
 * callbacks, and does nothing when a callback is null. onBind recomputes every display flag from
 * the model and the constructor options, so a recycled cell carries nothing over from its previous
 * terminal.
 */
package com.valdetia.bikerapp.presentation.offer.adapter

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.ViewTerminalBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView
import java.util.concurrent.Callable

@SuppressLint("ViewConstructor")
class TerminalCell(
    context: Context,
    val onClick: ((terminal: Terminal) -> Unit)?,
    val selectedTerminal: Callable<Terminal>?,
    val showComments: Boolean,
    val showStatus: Boolean = true,
    val callClicked: ((terminal: Terminal) -> Unit)? = null
) : BaseCustomView<ViewTerminalBinding>(context), GenericAdapterView<Terminal> {

    override val layoutRes: Int
        get() = R.layout.view_terminal

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        setOnClickListener {
            binding.terminal?.let { terminal -> onClick?.invoke(terminal) }
        }

        binding.btnCall.setOnClickListener {
            binding.terminal?.let { terminal ->
                callClicked?.invoke(terminal)
            }
        }
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
        binding.showComments = showComments
        // The index is shown one-based, so position 0 is labelled 1.
        binding.position = "${position + 1}"
        // The cell is bold only when selectedTerminal returns a terminal equal to this one; a null
        // callback, or one that throws, leaves it plain.
        binding.isBold = try {
            selectedTerminal?.call() == model
        } catch (e: Exception) {
            false
        }
        // The check shows only when status is enabled and the terminal is not pending, and
        // INVISIBLE keeps its space in the layout.
        if (showStatus) {
            if (model.isPending)
                binding.rideHistoryDetailItemCheck.visibility = View.INVISIBLE
            else
                binding.rideHistoryDetailItemCheck.visibility = View.VISIBLE
        } else {
            binding.rideHistoryDetailItemCheck.visibility = View.INVISIBLE
        }
        // Only expanded cells get a fresh LayoutTransition, so layout changes animate inside them
        // and not inside collapsed cells.
        if (!model.expanded) {
            binding.cellRoot.layoutTransition = null
        } else {
            val transition = LayoutTransition()
            binding.cellRoot.layoutTransition = transition
        }
        binding.expanded = model.expanded
    }
}
