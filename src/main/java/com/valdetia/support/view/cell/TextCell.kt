/*
 * Read-only list cell that shows a field model's value as text.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellTextBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.view.BaseCustomView

/**
 * Suppressed because only a Context constructor exists, so the cell can only be created in code.
 */
@SuppressLint("ViewConstructor")
class TextCell(context: Context) : BaseCustomView<SupportCellTextBinding>(context), ItemBinder<BikerInfoFieldModel> {
    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_text
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, payload: Any?) {
        // Set on every bind, so a recycled cell shows the current model's value.
        binding.text = model.getValueStr()
    }
}
