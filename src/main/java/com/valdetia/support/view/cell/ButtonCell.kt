/*
 * Shows a list row whose title text comes from the bound string. The onClick callback given at
 * construction is kept as a public property.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellButtonBinding
import com.valdetia.support.view.BaseCustomView

/**
 * The lint rule is suppressed because the only constructor also takes a callback, so the view
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ButtonCell(context: Context, val onClick: () -> Unit) :
    BaseCustomView<SupportCellButtonBinding>(context), ItemBinder<String> {

    override fun getLayoutId(): Int = LayoutIds.support_cell_button

    override fun bind(model: String, position: Int, extra: Any?) {
        binding.title = model
    }

}
