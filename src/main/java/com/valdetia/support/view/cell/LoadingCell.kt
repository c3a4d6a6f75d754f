/*
 * List row that shows its loading layout as inflated. Its model is Unit, so bind has nothing to
 * apply. The standard view constructors let it be created in code or from XML attributes.
 */
package com.valdetia.support.view.cell

import android.content.Context
import android.util.AttributeSet
import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.ItemBinder
import com.valdetia.support.databinding.SupportCellLoadingBinding
import com.valdetia.support.view.BaseCustomView

class LoadingCell : BaseCustomView<SupportCellLoadingBinding>, ItemBinder<Unit> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getLayoutId(): Int = LayoutIds.support_cell_loading

    /**
     * Empty because a Unit model carries no data and the row never changes.
     */
    override fun bind(model: Unit, position: Int, extra: Any?) {
    }

}
