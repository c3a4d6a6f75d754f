/*
 * An adapter cell that binds an Items model to the view_invoice_amount layout and tints the amount
 * label's background with the model's price-label color.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import android.annotation.SuppressLint
import android.content.Context
import com.dorridex.bikerapp.common.extensions.withColor
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.Items
import com.dorridex.bikerapp.databinding.ViewInvoiceAmountBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class InvoiceAmountCell(context: Context) : BaseCustomView<ViewInvoiceAmountBinding>(context),
    GenericAdapterView<Items> {

    override fun layout() = R.layout.view_invoice_amount

    override fun onBind(model: Items, position: Int, extraObject: Any?) {
        binding.setData(model)
        val priceLabelBGColor = model.getPriceLabelBackgroundColor()

        // mutate() gives this view its own drawable state, so the tint does not reach other views
        // that share the same background resource.
        val drawable = binding.amountLabel.background.mutate()

        drawable.withColor(priceLabelBGColor)
    }
}
