/*
 * Placeholder list cell whose model is a drawable resource id; bind shows that image and sets a
 * fixed text on the binding.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellShimmerBinding
import com.valdetia.support.view.BaseCustomView

class ShimmerCell : BaseCustomView<SupportCellShimmerBinding>, ItemBinder<Int> {
    var iv: ImageView? = null

    /**
     * The standard view constructors let the cell be inflated from XML as well as created in code.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun bind(model: Int, position: Int, payload: Any?) {
        // The Int must be a valid drawable resource id.
        binding.iv.setImageResource(model)
        binding.testText = "salam"
    }

    override fun getLayoutId(): Int {
        return LayoutIds.support_cell_shimmer
    }
}
