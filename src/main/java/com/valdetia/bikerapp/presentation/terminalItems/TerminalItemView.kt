/*
 * Custom view that shows one TerminalItem through data binding. It can act as a row of a generic
 * adapter through onBind or be filled directly through setData, and both paths only assign the
 * item to the binding.
 */
package com.valdetia.bikerapp.presentation.terminalItems

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.TerminalItem
import com.valdetia.bikerapp.databinding.ViewTerminalItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

/**
 * Only a Context constructor exists, so this view cannot be inflated from XML and must be created
 * in code.
 */
@SuppressLint("ViewConstructor")
class TerminalItemView(context: Context) : BaseCustomView<ViewTerminalItemBinding>(context),
    GenericAdapterView<TerminalItem> {

    override val layoutRes: Int
        get() = R.layout.view_terminal_item

    /**
     * The click listener is set once; it reads the bound item at click time, so it sees whichever
     * item was bound last.
     */
    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
        binding.root.setOnClickListener {
            binding.item?.let {
                // Clicks on an item currently do nothing
            }
        }
    }

    /**
     * Position and extraObject are ignored.
     */
    override fun onBind(model: TerminalItem, position: Int, extraObject: Any?) {
        binding.let {
            it.item = model
        }
    }

    fun setData(item: TerminalItem) {
        binding.let {
            it.item = item
        }
    }
}
