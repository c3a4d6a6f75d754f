/*
 * Renders the cell_horizontal_divider layout as a list row; the String model only satisfies
 * BindableCell, since onBind leaves the view unchanged and every divider looks the same.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellHorizontalDividerBinding
import com.valdetia.baraneh.view.BaseCustomView

class HorizontalDividerCell(context: Context) : BaseCustomView<CellHorizontalDividerBinding>(context), BindableCell<String> {
    override fun layout(): Int {
        return LayoutIds.cell_horizontal_divider
    }

    override fun onBind(model: String, position: Int, extraObject: Any?) {

    }
}
