/*
 * Renders one group of terminal items under an optional header as an adapter row. onBind shows the
 * header only when the pair's first value is non-null, and it rebuilds one TerminalItemView for
 * each item in the second value. That first value is kept in customerRefId, so invokeOnClick can
 * pass it to onClick. The expand flag keeps its state across binds, and toggleExpanded flips it,
 * pushes it to the binding and rotates the chevron.
 */
package com.valdetia.bikerapp.presentation.terminalItems

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.addItemView
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.TerminalItem
import com.valdetia.bikerapp.databinding.ViewTerminalItemHeaderBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class TerminalItemsHeaderView(context: Context, val onClick: (String) -> Unit) :
    BaseCustomView<ViewTerminalItemHeaderBinding>(context),
    GenericAdapterView<Pair<String?, ArrayList<TerminalItem>>> {
    override val layoutRes: Int
        get() = R.layout.view_terminal_item_header

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    /**
     * This is overwritten on every bind. Null means the group has no header, so invokeOnClick does
     * nothing.
     */
    var customerRefId: String? = null
    /**
     * This lives on the view rather than in the bound data, so the expansion state persists
     * through later onBind calls.
     */
    var expand = true

    override fun onBind(data: Pair<String?, ArrayList<TerminalItem>>, position: Int, extraData: Any?) {
        data.first?.let {
            binding.terminalId = "سفارش ${data.first}"
            binding.headerView.visibility = View.VISIBLE
        } ?: run {
            binding.headerView.visibility = View.GONE
        }
        customerRefId = data.first
        // Clearing first stops a rebind from stacking item views left from the previous group.
        binding.llItemsContainer.removeAllViews()
        data.second.forEach {
            val itemView = TerminalItemView(context)
            binding.llItemsContainer.addItemView(itemView)
            itemView.setData(it)
        }
        binding.expanded = expand
    }

    fun invokeOnClick() {
        customerRefId?.let(onClick)
    }

    fun toggleExpanded() {
        expand = !expand
        binding.expanded = expand
        // 180 degrees marks the expanded state and 0 the collapsed state, matching the new value
        // of expand.
        binding.ivChevron.animate().rotation(if (expand) 180F else 0F).start()
        // This keeps a header-less group's header hidden after toggling.
        if (customerRefId == null) {
            binding.headerView.visibility = View.GONE
        }
    }
}
