/*
 * View that inflates support_cell_radio_item through BaseCustomView and can be given a
 * SelectItemModel as the binding's option when it is constructed.
 */
package com.valdetia.support.view

import android.content.Context
import android.util.AttributeSet
import com.valdetia.support.R
import com.valdetia.support.databinding.SupportCellRadioItemBinding
import com.valdetia.support.model.response.SelectItemModel

class RadioItemView : BaseCustomView<SupportCellRadioItemBinding> {
    constructor(context: Context) : super(context) {
        init(null)
    }

    override fun getLayoutId(): Int = R.layout.support_cell_radio_item

    constructor(context: Context, option: SelectItemModel) : super(context) {
        init(null)
        // The super constructor has already inflated and bound the layout, so binding is ready to
        // take the option.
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
}
