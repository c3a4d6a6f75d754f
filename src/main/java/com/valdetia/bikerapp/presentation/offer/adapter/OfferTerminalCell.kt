/*
 * A list cell that shows one bound Terminal and passes it to onClick when the cell is tapped.
 */
package com.valdetia.bikerapp.presentation.offer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.databinding.ViewOfferTerminalBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class OfferTerminalCell(
    context: Context,
    val onClick: (terminal: Terminal) -> Unit
) : BaseCustomView<ViewOfferTerminalBinding>(context), GenericAdapterView<Terminal> {

    override val layoutRes: Int
        get() = R.layout.view_offer_terminal

    override fun init(attrs: AttributeSet?) {

        super.init(attrs)
        // Taps before a terminal is bound do nothing, because the let skips a null terminal.
        binding.root.setOnClickListener {
            binding.terminal?.let(onClick)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach replaces the width the parent assigned, so the cell spans the full parent
        // width.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
    }
}
