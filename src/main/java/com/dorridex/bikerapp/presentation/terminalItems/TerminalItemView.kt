/*
 * Binds one TerminalItem into a data-bound row layout, either as a row of the generic adapter or
 * set directly. Both onBind and setData do the same thing: they assign the item to the binding's
 * item variable.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.TerminalItem
import com.dorridex.bikerapp.databinding.ViewTerminalItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class TerminalItemView(context: Context) : BaseCustomView<ViewTerminalItemBinding>(context), GenericAdapterView<TerminalItem> {
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        // The click only reads the bound item; no further action is taken.
        binding.root.setOnClickListener { binding.item }
    }

    override fun layout(): Int = R.layout.view_terminal_item


    /**
     * Position and extraObject are ignored, so the row's content depends only on the model.
     */
    override fun onBind(model: TerminalItem, position: Int, extraObject: Any?) {
        binding.item = model
    }

    fun setData(item: TerminalItem) {
        binding.item = item

    }
}
