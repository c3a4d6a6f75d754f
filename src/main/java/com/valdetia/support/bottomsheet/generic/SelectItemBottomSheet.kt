/*
 * Shows a list of selectable items in a bottom sheet and hands the chosen one back to the caller.
 * getInstance sets the items, model and callback before the sheet is shown, and onCreateView
 * passes items and model on to the view model. The observer diffs the view model's filteredItems
 * into the adapter. Reaching the bottom of the list loads the next page.
 */
package com.valdetia.support.bottomsheet.generic

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.valdetia.support.LayoutIds
import com.valdetia.support.adapter.AppGenericAdapter
import com.valdetia.support.adapter.SectionDiffCallback
import com.valdetia.support.adapter.Section
import com.valdetia.support.bottomsheet.BaseBottomSheet
import com.valdetia.support.databinding.SupportBottomsheetSelectItemBinding
import com.valdetia.support.fragments.observe
import com.valdetia.support.model.BikerInfoFieldModel
import com.valdetia.support.model.response.SelectItemModel
import com.valdetia.support.view.cell.SelectItemCell

class SelectItemBottomSheet : BaseBottomSheet<SupportBottomsheetSelectItemBinding, SelectItemBottomSheetVM>() {

    var model: BikerInfoFieldModel? = null
    /**
     * Set only by getInstance, so a sheet built any other way fails when an item is tapped.
     */
    private lateinit var onItemClickCallback: (SelectItemModel) -> Unit
    var items: ArrayList<SelectItemModel> = arrayListOf()

    /**
     * Lazy, so the adapter is built after construction, once onItemClick (declared further down)
     * holds its value.
     */
    val adapter by lazy {
        AppGenericAdapter().apply {
            provider<SelectItemCell> { ctx: Context ->
                SelectItemCell(ctx, onItemClick)
            }
        }
    }

    override fun layout(): Int {
        return LayoutIds.support_bottomsheet_select_item
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        viewModel.items = items
        viewModel.model.value = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when the list cannot scroll further down and has come to rest, so one
                // settled scroll at the end asks for one page.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.requestNextPage()
                }
            }
        })
        // Search is only shown for longer lists or when items can be loaded remotely
        binding.searchEditText.visibility =
            if (items.size > 3 || (model?.dataSource?.url?.length ?: 0) > 0) View.VISIBLE else View.GONE
    }

    override fun registerObservers() {
        observe(viewModel.filteredItems) {
            // The diff has to use the old sections' data before they are cleared below. Clearing
            // first would compare against an empty list and redraw every row.
            val diffResult = DiffUtil.calculateDiff(
                SectionDiffCallback(
                    adapter.sections.map { it.data },
                    it.toList()
                )
            )
            adapter.sections.clear()
            val viewType = adapter.viewType<SelectItemCell>(isLayout = true)
            adapter.sections.addAll(
                it.map {
                    Section(viewType, it, null)
                }
            )
            // Dispatched only after the sections are replaced, so the adapter already holds the
            // new rows when the change notices arrive.
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

    /**
     * Hides the sheet before passing the item to the caller's callback.
     */
    var onItemClick: (SelectItemModel) -> Unit = {
        hide()
        onItemClickCallback(it)
    }

    companion object {
        fun getInstance(
            model: BikerInfoFieldModel,
            items: ArrayList<SelectItemModel>,
            onSelectItem: (SelectItemModel) -> Unit
        ): SelectItemBottomSheet {
            return SelectItemBottomSheet().apply {
                this.items = items
                this.model = model
                this.onItemClickCallback = onSelectItem
            }
        }
    }
}
