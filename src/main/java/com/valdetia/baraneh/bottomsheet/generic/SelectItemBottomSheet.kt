/*
 * Lists selectable items in a bottom sheet with optional search and paging, and reports the tapped
 * item to the caller. getInstance sets the items, the model and the click callback. onCreateView
 * copies the items and the model into the view model, and the observer redraws the list whenever
 * filteredItems changes. Scrolling to the end asks the view model for the next page, and a tap
 * hides the sheet and then calls the callback.
 */
package com.valdetia.baraneh.bottomsheet.generic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdetia.baraneh.LayoutIds
import com.valdetia.baraneh.adapter.AdapterSection
import com.valdetia.baraneh.adapter.AppGenericAdapter
import com.valdetia.baraneh.adapter.SectionDiffCallback
import com.valdetia.baraneh.bottomsheet.BaseBottomSheet
import com.valdetia.baraneh.databinding.BottomsheetSelectItemBinding
import com.valdetia.baraneh.fragments.observe
import com.valdetia.baraneh.model.BikerInfoFieldModel
import com.valdetia.baraneh.model.response.SelectItemModel
import com.valdetia.baraneh.view.cell.SelectItemCell

class SelectItemBottomSheet : BaseBottomSheet<BottomsheetSelectItemBinding, SelectItemBottomSheetVM>(

){
    var model: BikerInfoFieldModel? = null
    /**
     * Only getInstance assigns this, so a sheet built another way throws
     * UninitializedPropertyAccessException on the first item tap.
     */
    private lateinit var onItemClickCallback: (SelectItemModel) -> Unit
    var items: ArrayList<SelectItemModel> = ArrayList()
    override fun onCreateView(savedInstanceState: Bundle?) {
        super.onCreateView(savedInstanceState)
        viewModel.items = items
        viewModel.model.value = model
    }
    override fun layout(): Int {
        return LayoutIds.bottomsheet_select_item
    }

    /**
     * Lazy creation means onItemClick, which is declared further down, is already initialized when
     * the cell factory captures it.
     */
    val adapter by lazy {
        AppGenericAdapter().apply {
            provider<SelectItemCell> { ctx -> SelectItemCell(ctx, onItemClick) }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom, and the idle check makes this
                // fire once, when scrolling stops there.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.requestNextPage()
                }
            }
        })
        // For example, three local items with no data source URL hide search, while four items or
        // any non-empty URL show it.
        binding.searchEditText.visibility = if(items.size > 3 || model?.dataSource?.url?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }
    override fun registerObservers() {
        observe(viewModel.filteredItems) {
            // Replace the adapter sections with the new items and animate the difference
            val oldData = adapter.sections.map { section -> section.data }
            val newData = it.toList()
            val diffCallback = SectionDiffCallback(oldData, newData)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            // oldData was copied out before this clear, so the diff computed above still describes
            // the change being dispatched.
            adapter.sections.clear()
            val viewType = adapter.viewType(SelectItemCell::class.java, true)
            adapter.sections.addAll(it.map { data -> AdapterSection(viewType, data, null) })
            diffResult.dispatchUpdatesTo(adapter)
        }
    }
    /**
     * The sheet hides first, then the caller gets the selection.
     */
    var onItemClick: (SelectItemModel) -> Unit = { selectedItem ->
        hide()
        onItemClickCallback(selectedItem)
    }
    companion object {
        fun getInstance(
            model:BikerInfoFieldModel,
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
