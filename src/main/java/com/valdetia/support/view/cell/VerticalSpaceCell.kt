/*
 * Spacer list cell whose height comes from the field model's space value through data binding.
 */
package com.valdetia.support.view.cell

import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellVerticalSpaceBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.view.BaseCustomView

class VerticalSpaceCell(context: Context) :
    BaseCustomView<SupportCellVerticalSpaceBinding>(context), ItemBinder<BikerInfoFieldModel> {
    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_vertical_space
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, payload: Any?) {
        // Position and payload are ignored; only the space value changes between binds.
        binding.spaceHeight = model.space
    }
}
