/*
 * Renders one invoice amount row for a generic adapter: onBind hands the Items model to the
 * binding's data, then tints the amount label's background with the model's price label color.
 */
package com.valdetia.bikerapp.presentation.orderflow.invoice

import android.annotation.SuppressLint
import android.content.Context
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.applyColor
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.Items
import com.valdetia.bikerapp.databinding.ViewInvoiceAmountBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class InvoiceAmountCell(context: Context) :
    BaseCustomView<ViewInvoiceAmountBinding>(context),
    GenericAdapterView<Items> {

    override fun getLayoutRes() = R.layout.view_invoice_amount

    override fun onBind(
        model: Items,
        position: Int,
        extraObject: Any?
    ) = with(binding) {
        setData(model)
        val labelColor = model.priceLabelBackgroundColor
        // mutate() gives this view its own drawable, so tinting one row does not recolor others
        // sharing it.
        amountLabel.background.mutate().applyColor(labelColor)
    }
}
