/*
 * Draws one invoice item as a view. It binds the model to the layout and shows the model's amount
 * entries as InvoiceAmountCell rows in a nested list that is rebuilt on each bind.
 */
package com.valdetia.bikerapp.presentation.orderflow.invoice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.bindAdapter
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.InvoiceItems
import com.valdetia.bikerapp.databinding.ViewInvoiceItemBinding
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.GenericAdapterView
import com.valdetia.module.architecture.adapter.Section

/**
 * The only constructor takes a Context and no AttributeSet, so the cell is built in code by an
 * adapter provider.
 */
@SuppressLint("ViewConstructor")
class InvoiceItemCell(
        context: Context
) : BaseCustomView<ViewInvoiceItemBinding>(context),
        GenericAdapterView<InvoiceItems> {

    override fun getLayoutRes(): Int = R.layout.view_invoice_item

    /**
     * Assigned on every onBind, and reading it before the first bind throws.
     */
    lateinit var amountAdapter: AppGenericAdapter

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    override fun onBind(model: InvoiceItems, position: Int, extraObject: Any?) {
        binding.invoice = model
        // Each amount row is rendered by an InvoiceAmountCell
        amountAdapter = AppGenericAdapter().apply {
            providers[viewType(InvoiceAmountCell::class.java, false)] =
                { vg: ViewGroup, _: Int -> InvoiceAmountCell(vg.context) }
        }
        // When items is null, the amount list is bound empty, so no rows of an earlier model stay.
        model.items.orEmpty().let { items ->
            amountAdapter.apply {
                sections.clear()
                val itemViewType = viewType(InvoiceAmountCell::class.java, true)
                sections.addAll(items.map { item -> Section(itemViewType, item, null) })
                notifyDataSetChanged()
            }
            // Hands the filled adapter to the amountItems view after its sections are set.
            amountAdapter.bindAdapter(binding.amountItems)
        }
    }
}
