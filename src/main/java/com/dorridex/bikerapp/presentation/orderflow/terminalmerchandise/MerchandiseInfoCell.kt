/*
 * A list cell view that shows one Terminal through a data-bound layout and reports edits to the
 * owner through onInputChanged. onBind swaps the bound terminal, and onDataInputChanged hands
 * whatever terminal is bound at that moment to the callback.
 */
package com.dorridex.bikerapp.presentation.orderflow.terminalmerchandise

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.databinding.ViewMerchandiseInfoBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class MerchandiseInfoCell(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val onInputChanged: (terminal: Terminal) -> Unit
) : Hilt_MerchandiseInfoCell<ViewMerchandiseInfoBinding>(context), GenericAdapterView<Terminal> {

    init {
        // Data binding needs a lifecycle owner for LiveData used in the layout to keep the views
        // updated.
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun layout(): Int = R.layout.view_merchandise_info

    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
        binding.terminal = model
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forces the cell to fill its parent in both directions, replacing the size the parent set
        // when it added the view.
        layoutParams = layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun onDataInputChanged(data: CharSequence) {
        // Does nothing until onBind has set a terminal.
        binding.terminal?.let { onInputChanged(it) }
    }
}
