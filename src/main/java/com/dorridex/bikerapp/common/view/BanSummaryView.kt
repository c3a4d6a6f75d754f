/*
 * Shows a list of ban records in a bottom sheet inside a CoordinatorLayout, and the sheet opens
 * expanded. When the sheet reaches the hidden state, whether through hide() or a user drag,
 * HideOnCollapseCallback passes this view to onHide so the owner can remove it. Rows are
 * BanRecordItem views whose clicks go to banRecordClickListener. setBanRecords replaces the list
 * contents, and showShimmer fills the list with a placeholder row.
 */
package com.dorridex.bikerapp.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dorridex.bikerapp.common.extensions.getLayoutInflater
import com.valdetia.biker.behavior.LockableBottomSheetBehavior
import com.dorridex.bikerapp.data.model.response.BlockRecord
import com.dorridex.bikerapp.databinding.ViewBanSummaryBinding
import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.adapter.BanRecordItem
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.toPixel

@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class BanSummaryView(
    context: Context,
    onHide: ((BanSummaryView) -> Unit),
) : CoordinatorLayout(context) {

    private val binding: ViewBanSummaryBinding = DataBindingUtil.inflate(
        getLayoutInflater(context), R.layout.view_ban_summary, this, false
    )
    private val bottomSheetBehavior = LockableBottomSheetBehavior<View>(false)
    private val adapter = AppGenericAdapter()
    var banRecordClickListener: ((BlockRecord) -> Unit)? = null

    init {
        id = R.id.ban_summary_view
        // The elevation of 6 is converted to pixels with toPixel before it is applied.
        ViewCompat.setElevation(this, 6f.toPixel())

        val itemProvider: (Context) -> BanRecordItem = { ctx ->
            BanRecordItem(ctx) { banRecordClickListener?.invoke(it) }
        }
        // Tells the adapter how to create a BanRecordItem row from the context of the parent
        // ViewGroup.
        adapter.providers[adapter.viewType(BanRecordItem::class.java, false)] = { vg: ViewGroup, _: Int ->
            itemProvider(vg.context)
        }

        // Without hideable the sheet could not reach STATE_HIDDEN, which both hide() and the
        // onHide callback depend on.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.addBottomSheetCallback(HideOnCollapseCallback(onHide, this))
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.behavior = bottomSheetBehavior
        // The state is set before the sheet is attached, so the sheet opens expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        addView(binding.root, layoutParams)

        binding.listBanRecords.layoutManager = LinearLayoutManager(context)
        binding.listBanRecords.adapter = adapter
        binding.listBanRecords.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The divider is marked selected whenever the list can still scroll up, that is,
                // whenever it is not at the top.
                binding.viewDivider.isSelected = recyclerView.canScrollVertically(-1)
            }
        })
    }

    class HideOnCollapseCallback(
        private val onHide: (BanSummaryView) -> Unit,
        private val view: BanSummaryView,
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_HIDDEN calls onHide. Every other state, collapsed included, is ignored.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                onHide.invoke(view)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // not needed
        }
    }

    fun setTitleDescription(title: String? = "", description: String? = "") {
        // A null or blank value leaves the current text as it is, so the empty defaults keep
        // whatever the layout already shows.
        if (!title.isNullOrBlank()) {
            binding.textTitle.text = title
        }

        if (!description.isNullOrBlank()) {
            binding.textDesc.text = description
        }
    }

    fun hide() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    val banSummaryAdapter: AppGenericAdapter
        get() = adapter

    fun setBanRecords(records: List<BlockRecord>) {
        // Data and sections are cleared first, so the new records replace the old ones instead of
        // adding to them, and an empty list leaves the list empty.
        adapter.clearData()
        adapter.sections.clear()
        val viewType = adapter.viewType(BanRecordItem::class.java, true)
        adapter.sections.addAll(records.map {
            Section(viewType, it, null)
        })
        // The whole list is redrawn, since every section has been replaced.
        adapter.notifyDataSetChanged()
    }

    fun showShimmer() {
        // Shows a single placeholder row drawn with shimmer_order while the records load.
        adapter.setShimmers(1, R.drawable.shimmer_order)
    }

    companion object
}
