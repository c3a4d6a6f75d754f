/*
 * A BaseCustomView that inflates cell_radio_item through CellRadioItemBinding. One constructor
 * also puts a SelectItemModel into the binding's option variable.
 */
package com.valdetia.baraneh.view

import android.content.Context
import android.util.AttributeSet
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.databinding.CellRadioItemBinding
import com.valdetia.baraneh.model.response.SelectItemModel

class RadioItemView : BaseCustomView<CellRadioItemBinding> {

    constructor (context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, option: SelectItemModel) : super(context) {
        init(null)
        // Assigned after init, since the binding exists only once inflation has run.
        binding.option = option
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    override fun layout() = LayoutIds.cell_radio_item

}
