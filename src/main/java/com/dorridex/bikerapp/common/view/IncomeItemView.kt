/*
 * Row view that an adapter built on GenericAdapterView fills with one IncomeResult, and the
 * layout's data binding renders that model's fields.
 */
package com.dorridex.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.databinding.ViewIncomeItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

class IncomeItemView : BaseCustomView<ViewIncomeItemBinding>, GenericAdapterView<IncomeResult?> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun layout(): Int = R.layout.view_income_item

    /**
     * position and extraObject are ignored, and a null model is passed straight into the binding,
     * so the layout's expressions must cope with null.
     */
    override fun onBind(model: IncomeResult?, position: Int, extraObject: Any?) {
        binding.income = model
    }

}
