/*
 * Shows one Promoter by handing it to the data-binding layout cell_promoter, whose expressions
 * render its fields. The second constructor stores a click callback in onItemClick; the other
 * constructors forward to BaseCustomView for creation from code or XML.
 */
package com.valdetia.baraneh.view.cell

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.GenericAdapterView
import com.valdetia.baraneh.databinding.CellPromoterBinding
import com.valdetia.baraneh.model.response.Promoter
import com.valdetia.baraneh.view.BaseCustomView

@SuppressLint("ViewConstructor")
class PromoterCell : BaseCustomView<CellPromoterBinding>, GenericAdapterView<Promoter> {

    var onItemClick: ((Promoter) -> Unit)? = null

    override fun layout(): Int {
        return LayoutIds.cell_promoter
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, onItemClick: ((Promoter) -> Unit)) : super(context) {
        this.onItemClick = onItemClick
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Assigning the binding variable is all that updates the view, so each rebind simply replaces
     * the previous promoter.
     */
    override fun onBind(model: Promoter, position: Int, extraObject: Any?) {
        binding.promoter = model
    }
}
