/*
 * Shows the cell_loading layout as a list row that carries no data, so onBind has nothing to
 * apply. The three constructors forward to BaseCustomView, so the cell can be created from code or
 * inflated from XML with attributes and a default style.
 */
package com.valdetia.baraneh.view.cell

import android.content.Context
import android.util.AttributeSet
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.BindableCell
import com.valdetia.baraneh.databinding.CellLoadingBinding
import com.valdetia.baraneh.view.BaseCustomView

class LoadingCell : BaseCustomView<CellLoadingBinding>, BindableCell<Unit> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun layout(): Int {
        return LayoutIds.cell_loading
    }

    override fun onBind(model: Unit, position: Int, extraObject: Any?) {
    }
}
