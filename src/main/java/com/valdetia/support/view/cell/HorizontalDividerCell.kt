/*
 * Draws a horizontal divider from its layout. It takes a String model only to fit the String item
 * binder, and bind ignores it along with position and extra.
 */
package com.valdetia.support.view.cell

import android.content.Context
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellHorizontalDividerBinding
import com.valdetia.support.view.BaseCustomView

class HorizontalDividerCell(context: Context) :
    BaseCustomView<SupportCellHorizontalDividerBinding>(context), ItemBinder<String> {

    override fun getLayoutId(): Int = LayoutIds.support_cell_horizontal_divider

    override fun bind(model: String, position: Int, extra: Any?) {}
}
