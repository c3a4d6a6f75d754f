/*
 * List cell for a radio group field; bind assigns the model to the layout's data binding variable
 * and ignores position and payload.
 */
package com.valdetia.support.view.cell

import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellRadioGroupBinding
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.view.BaseCustomView

class RadioGroupCell(context: Context) : BaseCustomView<SupportCellRadioGroupBinding>(context),
    ItemBinder<BikerInfoFieldModel> {
    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_radio_group
    }

    override fun bind(model: BikerInfoFieldModel, position: Int, payload: Any?) {
        // Rebinding a recycled cell replaces the previous model.
        binding.data = model
    }
}
