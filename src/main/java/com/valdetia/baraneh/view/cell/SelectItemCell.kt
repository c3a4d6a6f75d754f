/*
 * List cell for one selectable item: the bound SelectItemModel is stored on the binding, and a tap
 * handled in the layout passes it to the callback given at construction.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellSelectItemBinding
import com.valdetia.baraneh.model.response.SelectItemModel
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
class SelectItemCell(context: Context, val onClick: (SelectItemModel) -> Unit) :
  BaseCustomView<CellSelectItemBinding>(context), BindableCell<SelectItemModel> {

  override fun onBind(model: SelectItemModel, position: Int, extraObject: Any?) {
    binding.item = model
  }

  override fun layout() = LayoutIds.cell_select_item

  @Suppress("UNUSED") //bind in cell_select_item.xml
  fun onClick(): Unit? {
    // Refers to the constructor's callback property, not this method; returns null and calls
    // nothing if no item has been bound yet.
    return binding.item?.let(onClick)
  }
}
