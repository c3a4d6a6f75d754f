/*
 * List cell that shows one selectable item and takes a click callback when it is constructed.
 */
package com.valdetia.support.view.cell

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellSelectItemBinding
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.view.BaseCustomView

/**
 * Suppressed because the only constructor takes a callback, so the view cannot be inflated from
 * XML.
 */
@SuppressLint("ViewConstructor")
class SelectItemCell(context: Context, val onClick: (SelectItemModel) -> Unit) :
    BaseCustomView<SupportCellSelectItemBinding>(context),
    ItemBinder<SelectItemModel> {
    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_select_item
    }

    override fun bind(model: SelectItemModel, position: Int, payload: Any?) {
        binding.item = model
    }

    /**
     * Returns null without calling the callback when no item has been bound yet.
     */
    fun invokeOnClick() = binding.item?.let(onClick)
}
