/*
 * Renders one IncomeResult as a list row: the generic adapter calls onBind, which hands the model
 * to the data-bound layout's income variable for drawing.
 */
package com.valdetia.bikerapp.common.view

import android.content.Context
import android.util.AttributeSet
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.data.model.response.IncomeResult
import com.valdetia.bikerapp.databinding.ViewIncomeItemBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

class IncomeItemView : BaseCustomView<ViewIncomeItemBinding>, GenericAdapterView<IncomeResult> {

    /**
     * Position and extraObject are unused, so rebinding a recycled row only replaces the income
     * variable.
     */
    override fun onBind(model: IncomeResult, position: Int, extraObject: Any?) {
        binding.income = model
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val layoutRes: Int
        get() = R.layout.view_income_item
}
