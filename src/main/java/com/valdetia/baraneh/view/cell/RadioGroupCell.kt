/*
 * Form cell that inflates cell_radio_group and, on each bind, hands the whole field model to the
 * layout's data binding, which renders it.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellRadioGroupBinding
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.view.BaseCustomView

class RadioGroupCell(context: Context) : BaseCustomView<CellRadioGroupBinding>(context),
  BindableCell<BikerInfoFieldModel> {

  override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
    // The cell keeps no state of its own, so rebinding a recycled cell only swaps the bound model.
    binding.data = model
  }

  override fun layout() = LayoutIds.cell_radio_group
}
