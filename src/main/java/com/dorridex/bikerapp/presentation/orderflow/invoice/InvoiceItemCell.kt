/*
 * Displays one invoice entry: onBind hands the InvoiceItems model to the data-binding layout, then
 * builds a new AppGenericAdapter that turns each of the model's items into an InvoiceAmountCell
 * inside the amountItems container, so the amount rows follow whichever model the cell currently
 * shows.
 */
package com.dorridex.bikerapp.presentation.orderflow.invoice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.valdetia.module.architecture.adapter.setSectionsInViewsListAndTryToRecycle
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.InvoiceItems
import com.dorridex.bikerapp.databinding.ViewInvoiceItemBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class InvoiceItemCell(context: Context) :
    BaseCustomView<ViewInvoiceItemBinding>(context),
    GenericAdapterView<InvoiceItems> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    override fun layout() = R.layout.view_invoice_item

    /**
     * Replaced with a new adapter on every onBind; being lateinit, reading it before the first
     * bind throws.
     */
    lateinit var amountAdapter: AppGenericAdapter

    override fun onBind(model: InvoiceItems, position: Int, extraObject: Any?) {
        binding.invoice = model
        amountAdapter = AppGenericAdapter().apply {
            // Registers a factory keyed on the InvoiceAmountCell view type, so every item section
            // is inflated as an InvoiceAmountCell.
            providers[viewType(InvoiceAmountCell::class.java, false)] = { parent: ViewGroup, _ -> InvoiceAmountCell(parent.context) }
        }
        if (model.items != null) {
            with(amountAdapter) {
                setSections<InvoiceAmountCell>(model.items.orEmpty())
                setSectionsInViewsListAndTryToRecycle(binding.amountItems)
            }
        } else {
            // With no items, rows left from a previously bound model are removed so a reused cell
            // shows none.
            binding.amountItems.removeAllViews()
        }
    }
}
