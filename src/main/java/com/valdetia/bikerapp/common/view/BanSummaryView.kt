/*
 * A bottom sheet in its own CoordinatorLayout that lists block records. It starts expanded and can
 * be hidden, and when it reaches the hidden state it passes itself to onHide. Rows are
 * BanRecordItem views built by a provider registered on the generic adapter. Their clicks go to
 * banRecordClickListener, which is read at click time, so it can be set after construction.
 * setBanRecords replaces every row, and showShimmer asks the adapter for a placeholder.
 */
package com.valdetia.bikerapp.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.layoutInflater
import com.valdetia.bikerapp.common.widget.behavior.LockableBottomSheetBehavior
import com.valdetia.bikerapp.data.model.response.BlockRecord
import com.valdetia.bikerapp.databinding.ViewBanSummaryBinding
import com.valdetia.bikerapp.presentation.connectivityTroubleshoot.adapter.BanRecordItem
import com.valdetia.module.architecture.adapter.AppGenericAdapter
import com.valdetia.module.architecture.adapter.Section
import com.valdetia.module.architecture.extensions.toPixel

@SuppressLint("ViewConstructor")
class BanSummaryView(context: Context, onHide: (BanSummaryView) -> Unit) : CoordinatorLayout(context) {
    private var binding: ViewBanSummaryBinding
    private val sheetBehavior = LockableBottomSheetBehavior<View>(false)
    private val adapter = AppGenericAdapter()
    var banRecordClickListener: ((BlockRecord) -> Unit)? = null

    init {
        // This inflates without attaching, so the root can be added below with layout params that
        // carry the sheet behavior.
        binding = DataBindingUtil.inflate(
            context.layoutInflater, R.layout.view_ban_summary, this, false
        )
        id = R.id.ban_summary_view
        ViewCompat.setElevation(this, 6f.toPixel())
        adapter.providers[adapter.viewType(BanRecordItem::class.java, false)] = { parent, _ ->
            BanRecordItem(parent.context, { record: BlockRecord -> banRecordClickListener?.invoke(record) })
        }
        sheetBehavior.isHideable = true
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // This fires for any move to hidden, whether from hide() or from a swipe by the
                // user.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) onHide(this@BanSummaryView)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.behavior = sheetBehavior
        // The state is set before addView, so the sheet starts out open.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        addView(binding.root, params)
        binding.listBanRecords.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BanSummaryView.adapter
            addOnScrollListener(BanRecordsScrollListener(this@BanSummaryView, context))
        }
    }

    fun hide() {
        // Reaching the hidden state triggers the callback above, which calls onHide.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun showShimmer() {
        adapter.show(1, R.drawable.shimmer_order)
    }

    val banSummaryAdapter: AppGenericAdapter
        get() = adapter

    fun setBanRecords(records: List<BlockRecord>) {
        // Old data and sections are dropped, then one section is added per record, so an empty
        // list leaves no rows; notifyDataSetChanged redraws everything.
        adapter.clearData()
        adapter.sections.clear()
        val viewType = adapter.viewType(BanRecordItem::class.java, true)
        adapter.sections.addAll(records.map { Section(viewType, it, null) })
        adapter.notifyDataSetChanged()
    }
}
