/*
 * Header row for one group of terminal items, bound from a pair of an optional reference and its
 * items. onBind shows the order label when the reference exists and stores that reference for
 * showBarcodeInfo, which passes it to onClick. It also builds one TerminalItemView per item in the
 * container. toggle flips the expand flag and rotates the chevron. onBind does not reset the flag;
 * it applies whatever state the view already holds.
 */
package com.dorridex.bikerapp.presentation.terminalItems

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorridex.bikerapp.common.extensions.addViewSafe
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.TerminalItem
import com.dorridex.bikerapp.databinding.ViewTerminalItemHeaderBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class TerminalItemsHeaderView(
    context: Context,
    val onClick: (ref: String) -> Unit
) :
    BaseCustomView<ViewTerminalItemHeaderBinding>(context),
    GenericAdapterView<Pair<String?, ArrayList<TerminalItem>>> {

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    /**
     * Null means this group has no reference, so the header stays hidden and showBarcodeInfo does
     * nothing.
     */
    var customerRefId: String? = null
    var isExpand = true

    fun toggle() {
        isExpand = !isExpand
        binding.expanded = isExpand
        // The chevron sits at 180 degrees when expanded and at 0 when collapsed.
        binding.ivChevron.animate()
            .rotation(if (isExpand) 180f else 0f)
            .start()
        if (customerRefId == null) {
            binding.headerView.visibility = View.GONE
        }
    }

    fun showBarcodeInfo() {
        customerRefId?.let(onClick)
    }

    override fun layout() = R.layout.view_terminal_item_header

    override fun onBind(model: Pair<String?, ArrayList<TerminalItem>>, position: Int, extraObject: Any?) {
        if (model.first != null) {
            // For a reference "A12" the label reads the order string, a space, then "A12".
            binding.terminalId = binding.headerView.context.getString(R.string.order) + " " + model.first
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
        this.customerRefId = model.first
        // The old item views are cleared first so a reused header does not keep items from an
        // earlier bind.
        binding.llItemsContainer.removeAllViews()
        model.second.forEach {
            val itemView = TerminalItemView(context)
            binding.llItemsContainer addViewSafe itemView
            itemView.setData(it)
        }
        // This applies the view's current expand state, which may come from earlier toggles.
        binding.expanded = isExpand
    }
}
