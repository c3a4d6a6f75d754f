/*
 * Spacer cell whose height comes from the bound field model's space value and is passed to the
 * layout through the spaceHeight binding variable.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellVerticalSpaceBinding
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.view.BaseCustomView

class VerticalSpaceCell(context: Context) : BaseCustomView<CellVerticalSpaceBinding>(context),
  BindableCell<BikerInfoFieldModel> {

  override fun onBind(model: BikerInfoFieldModel, position: Int, extraObject: Any?) {
    // The space value is read again on each bind, so recycled spacers take the new field's height.
    binding.spaceHeight = model.space
  }

  override fun layout() = LayoutIds.cell_vertical_space
}
